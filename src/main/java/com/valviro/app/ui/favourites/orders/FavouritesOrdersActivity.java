package com.valviro.app.ui.favourites.orders;

import android.os.Bundle;

import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseActivity;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBasePresenter;
import com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity;
import com.torravio.valviro.core.data.Order;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's favourite orders; a tapped order is ordered again from its brand's menu.
 */
public class FavouritesOrdersActivity extends FavouritesOrdersBaseActivity implements FavouritesOrdersView {

  @Inject FavouritesOrdersPresenter presenter;

  @Override protected FavouritesListBaseFragment createListFragment() {
    return FavouritesOrdersFragment.newInstance(this);
  }

  @Override protected FavouritesOrdersBasePresenter createPresenter() {
    return this.presenter;
  }

  @Override public void navigateToOrderDetail(Order order) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("FavouritesOrderDetailActivity.favOrderData", order);
    navigate(BrandMenuOrderFromFavouriteOrderActivity.class, bundle);
  }

  @Override
  protected List<Object> getModules() {
    return Arrays.asList((Object) new FavouritesOrdersModule(this));
  }
}
