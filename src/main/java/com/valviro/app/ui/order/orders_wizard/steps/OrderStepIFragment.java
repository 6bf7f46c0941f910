/*
 * Adapts the shared favourite-restaurants list to the first wizard step by supplying a wizard
 * header and its own layout; the list behaviour itself comes from
 * FavouritesUnitiesBaseListFragment.
 */
package com.valviro.app.ui.order.orders_wizard.steps;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseListFragment;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardFavouritesUnitiesHeader;

/**
 * Wizard step I: the favourite restaurants of the brand to order from. The header button leads to
 * the locator.
 */
public class OrderStepIFragment extends FavouritesUnitiesBaseListFragment {

  public static OrderStepIFragment newInstance(String brandCode) {
    OrderStepIFragment fragment = new OrderStepIFragment();
    Bundle args = new Bundle();
    // The brand code is stored under this exact key, so any code reading it must use the same
    // string.
    args.putString("OrderStepIFragment:BrandCode", brandCode);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public HeaderView getHeaderView() {
    // A new header is built on each call, tied to the current activity and header list, with this
    // fragment passed as its third argument.
    return new OrdersWizardFavouritesUnitiesHeader(getActivity(), getHeaderListView(), this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_favourites_unities;
  }
}
