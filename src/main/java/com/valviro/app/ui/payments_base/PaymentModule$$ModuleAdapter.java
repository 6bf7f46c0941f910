/*
 * Dagger 1 module adapter for PaymentModule. It declares which activities the module injects and
 * registers the single provider that builds PaymentPresenter.
 */
package com.valviro.app.ui.payments_base;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PaymentModule$$ModuleAdapter extends ModuleAdapter<PaymentModule> {
  /**
   * The "members/" prefix marks these keys as members-injection targets, one for each activity
   * listed in the module annotation's injects.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.unificationscreen.UnificationPaymentActivity", "members/com.valviro.app.ui.order.order_payment.OrderPaymentActivity", "members/com.valviro.app.ui.payandgo.payment.PaymentTicketActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public PaymentModule$$ModuleAdapter() {
    // The arguments are: the module class, its injects, no static injections, overrides off, no
    // included modules, complete set to true, and library set to true, mirroring the annotation.
    super(PaymentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PaymentModule module) {
    // Registers the presenter key with a fresh provides-adapter bound to this specific module
    // instance, so the presenter receives that module's PaymentView.
    map.contributeProvidesBinding("com.valviro.app.ui.payments_base.PaymentPresenter", new PaymentModule$$ModuleAdapter$ProvidePaymentPresenterProvidesAdapter(module));
  }
}
