/*
 * Callback through which the presenter delivers the brand it looked up by code.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.torravio.valviro.core.data.Brand;

public interface OrderBrandMenuFromFavouriteOrderView {
  void onBrandLoaded(Brand brand);
}
