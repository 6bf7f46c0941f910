/*
 * Registers BrandMenuOrdersModule with Dagger. It names the members-injection keys for the two
 * activities the module may inject and contributes one provides binding, the presenter, wrapped in
 * its provides adapter.
 */
package com.valviro.app.ui.order.brandmenu;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class BrandMenuOrdersModule$$ModuleAdapter extends ModuleAdapter<BrandMenuOrdersModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity", "members/com.valviro.app.ui.mapreservation.brands.BrandsActivity" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public BrandMenuOrdersModule$$ModuleAdapter() {
    super(BrandMenuOrdersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, BrandMenuOrdersModule module) {
    // The module instance is handed to the binding so its get can call the provides method.
    map.contributeProvidesBinding("com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter", new BrandMenuOrdersModule$$ModuleAdapter$ProvideBrandMenuPresenterProvidesAdapter(module));
  }
}
