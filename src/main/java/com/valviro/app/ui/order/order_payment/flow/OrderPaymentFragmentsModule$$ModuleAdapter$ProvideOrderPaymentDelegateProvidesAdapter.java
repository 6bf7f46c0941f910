/*
 * Supplies OrderPaymentDelegate instances to the dependency graph by passing each lookup to
 * provideOrderPaymentDelegate on the module instance given at construction.
 */
package com.valviro.app.ui.order.order_payment.flow;

import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class OrderPaymentFragmentsModule$$ModuleAdapter$ProvideOrderPaymentDelegateProvidesAdapter extends ProvidesBinding<OrderPaymentDelegate> implements Provider<OrderPaymentDelegate> {
  private final OrderPaymentFragmentsModule module;

  public OrderPaymentFragmentsModule$$ModuleAdapter$ProvideOrderPaymentDelegateProvidesAdapter(OrderPaymentFragmentsModule module) {
    // The false flag marks the binding as not a singleton, so every get() call reaches the module
    // method again and receives whatever it returns.
    super("com.valviro.app.ui.order.order_payment.OrderPaymentDelegate", false, "com.valviro.app.ui.order.order_payment.flow.OrderPaymentFragmentsModule", "provideOrderPaymentDelegate");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public OrderPaymentDelegate get() {
    return module.provideOrderPaymentDelegate();
  }
}
