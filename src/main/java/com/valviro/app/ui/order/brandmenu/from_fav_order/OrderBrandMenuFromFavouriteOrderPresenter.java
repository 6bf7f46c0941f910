/*
 * Presenter that looks up a brand by code in the BrandsPersister and delivers it to the view in
 * the same call. It stays registered on the Otto bus only while its screen is resumed.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Brand;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class OrderBrandMenuFromFavouriteOrderPresenter {

  private BrandsPersister brandsPersister;
  private Bus bus;
  private OrderBrandMenuFromFavouriteOrderView orderBrandMenuFromFavouriteOrderView;

  @Inject public OrderBrandMenuFromFavouriteOrderPresenter(Bus bus,
      BrandsPersister brandsPersister,
      OrderBrandMenuFromFavouriteOrderView orderBrandMenuFromFavouriteOrderView) {
    this.bus = bus;
    this.brandsPersister = brandsPersister;
    this.orderBrandMenuFromFavouriteOrderView = orderBrandMenuFromFavouriteOrderView;
  }

  public void getBrand(String brandCode) {
    Brand brand = brandsPersister.retrieveBrandFromCode(brandCode);

    // The lookup result is passed on as returned. A null view only skips the callback.
    if (orderBrandMenuFromFavouriteOrderView != null) {
      orderBrandMenuFromFavouriteOrderView.onBrandLoaded(brand);
    }
  }

  public void onResume() {
    // Must be paired with onPause, because Otto rejects a second register of the same object and
    // an unregister of an object that is not registered.
    bus.register(this);
  }

  public void onPause() {
    bus.unregister(this);
  }
}
