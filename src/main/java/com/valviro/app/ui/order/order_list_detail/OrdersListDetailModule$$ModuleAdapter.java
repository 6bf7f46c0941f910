/*
 * Describes OrdersListDetailModule to Dagger 1: it is an entry point for member injection of
 * OrdersListDetailActivity, has no static injections or included modules, and contributes one
 * binding, the presenter provider.
 */
package com.valviro.app.ui.order.order_list_detail;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods in {@link OrdersListDetailModule}.
 */
public final class OrdersListDetailModule$$ModuleAdapter extends ModuleAdapter<OrdersListDetailModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.order_list_detail.OrdersListDetailActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrdersListDetailModule$$ModuleAdapter() {
    // The flags after the arrays declare the module as not overriding, complete and library.
    super(OrdersListDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OrdersListDetailModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.order.order_list_detail.OrdersListDetailPresenter", new OrdersListDetailModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
  }
}
