package com.valviro.app.ui;

import com.valviro.app.ui.utils.payment.PaymentFlowHelper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.utils.payment.PaymentFlowHelper}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvidesPaymentFlowHelperProvidesAdapter extends ProvidesBinding<PaymentFlowHelper> implements Provider<PaymentFlowHelper> {
  private final UIModule module;

  public UIModule$$ModuleAdapter$ProvidesPaymentFlowHelperProvidesAdapter(UIModule module) {
    // true marks the binding singleton, matching @Singleton on providesPaymentFlowHelper. The
    // helper has no dependencies.
    super("com.valviro.app.ui.utils.payment.PaymentFlowHelper", true, "com.valviro.app.ui.UIModule", "providesPaymentFlowHelper");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public PaymentFlowHelper get() {
    // Delegates to the module, which constructs a new PaymentFlowHelper.
    return module.providesPaymentFlowHelper();
  }
}
