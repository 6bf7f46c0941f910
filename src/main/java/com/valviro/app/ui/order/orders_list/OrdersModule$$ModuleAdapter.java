/*
 * Describes OrdersModule to the graph: it may inject members of OrdersActivity, has no static
 * injections or includes, and registers one binding that builds OrdersPresenter through the given
 * module instance.
 */
package com.valviro.app.ui.order.orders_list;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of modules and their resolved includes for OrdersModule.
 */
public final class OrdersModule$$ModuleAdapter extends ModuleAdapter<OrdersModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.orders_list.OrdersActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public OrdersModule$$ModuleAdapter() {
    super(OrdersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OrdersModule module) {
    // Each module instance gets its own binding, so the presenter's view comes from that module.
    map.contributeProvidesBinding("com.valviro.app.ui.order.orders_list.OrdersPresenter", new OrdersModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
  }
}
