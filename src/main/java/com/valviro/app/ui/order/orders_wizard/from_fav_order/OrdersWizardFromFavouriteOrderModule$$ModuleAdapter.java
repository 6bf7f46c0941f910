/*
 * Describes OrdersWizardFromFavouriteOrderModule to Dagger. It declares the members key the module
 * can inject, that it includes OrdersWizardModule, and that it is complete and library. It also
 * registers the module's single provides binding, which is for the presenter.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import com.valviro.app.ui.order.orders_wizard.OrdersWizardModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class OrdersWizardFromFavouriteOrderModule$$ModuleAdapter extends ModuleAdapter<OrdersWizardFromFavouriteOrderModule> {
  /**
   * The key uses the "members/" prefix, matching the members key of the activity's inject adapter.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  /**
   * A set of the module classes included by this module.
   */
  private static final Class<?>[] INCLUDES = { OrdersWizardModule.class, };

  public OrdersWizardFromFavouriteOrderModule$$ModuleAdapter() {
    super(OrdersWizardFromFavouriteOrderModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  /**
   * Registers the module's provides bindings.
   */
  @Override public void getBindings(BindingsGroup map, OrdersWizardFromFavouriteOrderModule module) {
    // A new provider adapter wraps this module instance, so the presenter gets the view held by
    // that module.
    map.contributeProvidesBinding("com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderPresenter", new OrdersWizardFromFavouriteOrderModule$$ModuleAdapter$ProvideOrderWizardFromFavouriteOrderPresenterProvidesAdapter(module));
  }

}
