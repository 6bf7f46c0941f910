/*
 * Order detail fragment for favourite orders. It has its own layout and a header view with an
 * add-products button, and it passes that button's clicks to the hosting callback.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrderDetailCallback;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailFragment;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderHeaderView;
import com.valviro.app.ui.utils.images.ImageLoader;

public class OrderWizardOrderDetailFromFavouriteFragment extends OrdersWizardOrderDetailFragment{

  /**
   * The brand code goes into the arguments under the base fragment's key. The image loader is
   * assigned directly to the field instead.
   */
  public static OrderWizardOrderDetailFromFavouriteFragment newInstance(ImageLoader imageLoader, String brandCode) {
    OrderWizardOrderDetailFromFavouriteFragment fragment = new OrderWizardOrderDetailFromFavouriteFragment();
    Bundle args = new Bundle();
    args.putString("OrdersWizardOrderDetailFragment:BrandCode", brandCode);
    fragment.setArguments(args);
    fragment.imageLoader = imageLoader;
    return fragment;
  }

  @Override protected OrdersWizardOrderHeaderView createHeaderView() {
    // The fragment passes itself as the header's callback, so header clicks come back to
    // onAddProductsButtonClicked.
    return new OrdersWizardOrderFromFavouriteHeaderView(getActivity(), getHeaderListView(), this, orderTheme);
  }

  @Override public void onAddProductsButtonClicked() {
    // The instanceof check also fails when callback is null, so the click is then ignored.
    if (callback instanceof OrderDetailCallback) {
      callback.onAddProductsClicked();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_order_detail_from_favourite_order;
  }
}
