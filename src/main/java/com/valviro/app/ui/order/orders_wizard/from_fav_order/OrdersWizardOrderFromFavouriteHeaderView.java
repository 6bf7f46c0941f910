/*
 * Order header for the favourite-order detail screen. Its add-products button handler passes the
 * click to the callback given at construction.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import android.content.Context;

import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderHeaderView;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderHeaderView.OrdersWizardFavouriteOrderHeaderViewCallback;

public class OrdersWizardOrderFromFavouriteHeaderView extends OrdersWizardOrderHeaderView
    implements HeaderView.HeaderInterface {

  public OrdersWizardOrderFromFavouriteHeaderView(Context context, HeaderListView listView,
      OrdersWizardFavouriteOrderHeaderViewCallback callback, OrderThemeEnum orderThemeEnum) {
    super(context, listView, callback, orderThemeEnum);
  }

  /**
   * Butterknife calls this for clicks on add_products_button once the view's bindings are set up.
   */
  @OnClick(R.id.add_products_button) public void addProductsButtonClicked() {
    callback.onAddProductsButtonClicked();
  }
}
