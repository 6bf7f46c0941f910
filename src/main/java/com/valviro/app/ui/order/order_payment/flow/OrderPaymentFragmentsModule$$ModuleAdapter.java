/*
 * Describes OrderPaymentFragmentsModule to the Dagger runtime: the four fragment member keys it
 * can inject, that it has no static injections or includes, how to create the module, and the
 * single binding it contributes for OrderPaymentDelegate.
 */
package com.valviro.app.ui.order.order_payment.flow;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class OrderPaymentFragmentsModule$$ModuleAdapter extends ModuleAdapter<OrderPaymentFragmentsModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentInternalFragment", "members/com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentInternalFragment", "members/com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentExternalFragment", "members/com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentExternalFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public OrderPaymentFragmentsModule$$ModuleAdapter() {
    // The flags, in order, mark the module as not overriding, complete and library, so its
    // bindings may go unused.
    super(com.valviro.app.ui.order.order_payment.flow.OrderPaymentFragmentsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public OrderPaymentFragmentsModule newModule() {
    return new OrderPaymentFragmentsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, OrderPaymentFragmentsModule module) {
    // Registers under the same key string the provides adapter declares, wrapping the module
    // instance passed in.
    map.contributeProvidesBinding("com.valviro.app.ui.order.order_payment.OrderPaymentDelegate", new OrderPaymentFragmentsModule$$ModuleAdapter$ProvideOrderPaymentDelegateProvidesAdapter(module));
  }
}
