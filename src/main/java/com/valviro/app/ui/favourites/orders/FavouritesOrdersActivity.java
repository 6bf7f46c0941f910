package com.valviro.app.ui.favourites.orders;

import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseActivity;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBasePresenter;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrderFromFavouriteOrderActivity;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's favourite orders; a tapped order is ordered again from its brand's menu. In shake-it
 * mode (from the orders menu) the user checks the order a shake reorders.
 */
public class FavouritesOrdersActivity extends FavouritesOrdersBaseActivity implements FavouritesOrdersView {

  public static final String SHAKE_IT_MODE_ARG = "show_header_shake_it";

  @Inject FavouritesOrdersPresenter presenter;
  @Inject FavouriteOrderPersister favouriteOrderPersister;
  @Inject @UserId StringPreference userId;

  /**
   * The orders and the shake-it entries are kept per user id, where BaseActivity reads them.
   */
  @Override protected FavouritesListBaseFragment createListFragment() {
    String shakeItOrderString = getSharedPreferences(userId.get(), MODE_PRIVATE).getString("shake_it_order", null);
    return new FavouritesOrdersFragment().newInstance(this, shakeItOrderString, userId, favouriteOrderPersister,
        getIntent().getBooleanExtra(SHAKE_IT_MODE_ARG, false));
  }

  @Override protected FavouritesOrdersBasePresenter createPresenter() {
    return this.presenter;
  }

  @Override public void navigateToOrderDetail(Order order) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("FavouritesOrderDetailActivity.favOrderData", order);
    navigate(BrandMenuOrderFromFavouriteOrderActivity.class, bundle);
  }

  /**
   * The restaurant picked on the map for the checked order is kept beside it as shake_it_unity.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == FavouritesOrdersFragment.SHAKE_IT_LOCATION_REQUEST_CODE && resultCode == RESULT_OK) {
      Unity unity = (Unity) data.getSerializableExtra(LocatorActivity.SHAKE_IT_SELECTED_UNITY_ARG);
      getSharedPreferences(userId.get(), MODE_PRIVATE).edit()
          .putString("shake_it_unity", new Gson().toJson(unity, Unity.class)).apply();
    }
  }

  @Override
  protected List<Object> getModules() {
    return Arrays.asList(new FavouritesOrdersModule(this));
  }
}
