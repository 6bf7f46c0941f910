package com.valviro.app.ui.order.orders_wizard.steps;

import android.os.Bundle;

import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseListFragment;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardFavouritesOrdersHeader;

/**
 * Wizard step III: start from one of the favourite orders of the brand, or from an empty order
 * with the header button.
 */
public class OrderStepIIIFragment extends FavouritesOrdersBaseListFragment {

  public static OrderStepIIIFragment newInstance(String brandCode) {
    OrderStepIIIFragment fragment = new OrderStepIIIFragment();
    Bundle args = new Bundle();
    args.putString("OrderStepIIIFragment:BrandCode", brandCode);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public HeaderView getHeaderView() {
    return new OrdersWizardFavouritesOrdersHeader(getActivity(), getHeaderListView(), this);
  }
}
