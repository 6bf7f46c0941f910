/*
 * Sets up a screen for one favourites list. onCreate sets the layout and toolbar, then asks the
 * subclass for its list fragment. The fragment gets the image loader provider and is put into the
 * container. Both fragment fields then hold that same instance. The screen asks for no login and
 * no session check.
 */
package com.valviro.app.ui.favourites_base;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Screen holding one favourites list. Subclasses give the list fragment; the list's events come
 * back through its callback, which subclasses implement.
 */
public abstract class FavouritesBaseActivity extends BaseListActivity
    implements FavouritesListBaseFragment.FavouritesListFragmentCallback, FavouritesBaseView {

  @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;

  protected FavouritesListBaseFragment favouritesFragment;
  protected FavouritesListBaseFragment favouritesListFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_favourites);
    initHomeToolbar();
    setHomeIcon();

    // This runs on every onCreate, recreation included, so each time a new fragment replaces
    // whatever the container held.
    favouritesFragment = createListFragment();
    favouritesListFragment = favouritesFragment;
    // The Provider itself is passed, so the fragment gets a loader from it only when it asks.
    favouritesFragment.setImageProcessor(imageLoaderProvider);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.favourites_list_container, favouritesFragment)
        .commit();
  }

  protected abstract FavouritesListBaseFragment createListFragment();

  @Override protected boolean isLoginRequired() {
    return false;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  /**
   * Left empty, so a loaded section image is ignored here.
   */
  @Override public void onSectionImageLoaded(String url) {
  }
}
