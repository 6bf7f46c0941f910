/*
 * Screen that lists favourite unities. It hands its list fragment and its injected presenter to
 * the base activity. When the presenter reports a clicked unity, it opens the unity locator for
 * that unity.
 */
package com.valviro.app.ui.favourites.unities;

import android.os.Bundle;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseActivity;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter;
import com.valviro.app.ui.locator.UnityLocatorActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FavouritesUnitiesActivity extends FavouritesUnitiesBaseActivity implements FavouritesUnitiesView {

  @Inject FavouritesUnitiesPresenter presenter;

  @Override protected FavouritesListBaseFragment createListFragment() {
    return FavouritesUnitiesFragment.newInstance();
  }

  @Override protected FavouritesUnitiesBasePresenter createPresenter() {
    return this.presenter;
  }

  /*
  FavouritesUnitiesView implementation
   */

  @Override public void navigateToMapWithUnityLocation(UnityBasicViewModel unityBasicViewModel) {
    Bundle bundle = new Bundle();
    // Only the unity id is passed on, under this key.
    bundle.putString("BrandLocatorActivity:init_brand_id", unityBasicViewModel.getUnityId());
    navigate(UnityLocatorActivity.class, bundle);
  }

  @Override
  protected List<Object> getModules() {
    // Passing this activity into the module makes it the FavouritesUnitiesView that the provided
    // presenter is built with and calls back into.
    return Arrays.asList(new FavouritesUnitiesModule(this));
  }
}
