/*
 * Describes OrdersMenuModule to the graph. The module injects members of OrdersMenuFragment, has
 * no static injections or included modules, is complete and is a library, and contributes one
 * provides binding.
 */
package com.valviro.app.ui.order.ordermenu;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link com.valviro.app.ui.order.ordermenu.OrdersMenuModule}.
 *
 * <p>Contributing types: {@code @Provides} methods of {@link com.valviro.app.ui.order.ordermenu.OrdersMenuModule}
 *
 * @see dagger.internal.ModuleAdapter
 */
public final class OrdersMenuModule$$ModuleAdapter extends ModuleAdapter<OrdersMenuModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.ordermenu.OrdersMenuFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };
  
  public OrdersMenuModule$$ModuleAdapter() {
    super(OrdersMenuModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/ true, /*library*/ true);
  }
  
  @Override
  public void getBindings(BindingsGroup map, OrdersMenuModule module) {
    // A new adapter wraps the given module instance, so the presenter that get builds uses that
    // instance's stored view.
    map.contributeProvidesBinding("com.valviro.app.ui.order.ordermenu.OrdersMenuPresenter", new OrdersMenuModule$$ModuleAdapter$ProvideValviRoPresenterProvidesAdapter(module));
  }
}
