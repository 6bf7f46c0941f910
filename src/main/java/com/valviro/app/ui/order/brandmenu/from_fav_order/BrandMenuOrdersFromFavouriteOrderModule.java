/*
 * Dagger module that extends the activity graph with the favourite-order brand menu presenter,
 * built around the view it must call back.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrdersModule;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = BrandMenuOrderFromFavouriteOrderActivity.class,
    includes = BrandMenuOrdersModule.class
)
public class BrandMenuOrdersFromFavouriteOrderModule {

  /**
   * Passed to every presenter this module provides. getModules supplies the activity itself here.
   */
  private OrderBrandMenuFromFavouriteOrderView orderBrandMenuFromFavouriteOrderView;

  public BrandMenuOrdersFromFavouriteOrderModule(
      OrderBrandMenuFromFavouriteOrderView orderBrandMenuFromFavouriteOrderView) {
    this.orderBrandMenuFromFavouriteOrderView = orderBrandMenuFromFavouriteOrderView;
  }

  @Provides OrderBrandMenuFromFavouriteOrderPresenter provideBrandMenuPresenter(Bus bus,
      BrandsPersister brandsPersister) {
    return new OrderBrandMenuFromFavouriteOrderPresenter(bus, brandsPersister,
        orderBrandMenuFromFavouriteOrderView);
  }
}
