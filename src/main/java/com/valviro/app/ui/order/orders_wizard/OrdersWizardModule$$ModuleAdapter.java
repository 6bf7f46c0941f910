/*
 * Registers the three provider adapters of OrdersWizardModule with Dagger's binding map and
 * declares what the module injects. getBindings receives a module instance, and each adapter keeps
 * that instance so its get can call the matching @Provides method.
 */
package com.valviro.app.ui.order.orders_wizard;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for OrdersWizardModule.
 */
public final class OrdersWizardModule$$ModuleAdapter extends ModuleAdapter<OrdersWizardModule> {
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public OrdersWizardModule$$ModuleAdapter() {
    // The arguments mirror the @Module annotation: OrdersWizardActivity is the only injects entry,
    // there are no static injections or includes, overrides is false, complete is true and library
    // is true.
    super(OrdersWizardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OrdersWizardModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.order.orders_wizard.OrdersWizardPresenter", new OrdersWizardModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.order.orders_wizard.FavouritesDelegate", new OrdersWizardModule$$ModuleAdapter$ProvideFavouritesDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate", new OrdersWizardModule$$ModuleAdapter$ProvideFavouriteOrderMergeDelegateProvidesAdapter(module));
  }
}
