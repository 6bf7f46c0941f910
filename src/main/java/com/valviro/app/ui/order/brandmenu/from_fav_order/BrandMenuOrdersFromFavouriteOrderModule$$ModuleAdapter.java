/*
 * Describes BrandMenuOrdersFromFavouriteOrderModule to the graph: the activity it injects, the
 * BrandMenuOrdersModule it includes, and the single provides binding it contributes for the
 * presenter.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.valviro.app.ui.order.brandmenu.BrandMenuOrdersModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class BrandMenuOrdersFromFavouriteOrderModule$$ModuleAdapter extends ModuleAdapter<BrandMenuOrdersFromFavouriteOrderModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { BrandMenuOrdersModule.class, };

  public BrandMenuOrdersFromFavouriteOrderModule$$ModuleAdapter() {
    // The false, true, false flags say the module overrides nothing, must be complete, and is not
    // a library module.
    super(BrandMenuOrdersFromFavouriteOrderModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, BrandMenuOrdersFromFavouriteOrderModule module) {
    // Registers under the presenter's key, so presenter requests in this graph are served by the
    // module method.
    map.contributeProvidesBinding("com.valviro.app.ui.order.brandmenu.from_fav_order.OrderBrandMenuFromFavouriteOrderPresenter", new BrandMenuOrdersFromFavouriteOrderModule$$ModuleAdapter$ProvideBrandMenuPresenterProvidesAdapter(module));
  }
}
