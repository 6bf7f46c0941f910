/*
 * Shows three restaurant lists (last reservations, nearby and favourites), each in its own
 * ReservationUnitiesFragment, plus a filters drawer, and starts the reservation wizard for a
 * chosen restaurant. ReservationsPresenter loads the data and calls back through the
 * ReservationsView show methods, which pass each list to its fragment. onFragmentReady replays the
 * presenter's held lists into a fragment that becomes ready. onResume reloads the lists, the first
 * only for a logged-in user, and filter changes go to the presenter's filterUnities.
 */
package com.valviro.app.ui.reservations.reserve;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valviro.app.R;
import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.locator.FiltersFragment;
import com.valviro.app.ui.reservations.reservationwizard.ReservationUnitiesFragment;
import com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Unity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Where to book: the restaurants of the last reservations, those near the user and the favourite
 * ones, each list filtered by the brands chosen in the filters drawer.
 */
public class ReservationsActivity extends BaseListActivity
    implements ReservationsView, ReservationUnitiesFragment.ReservationUnitiesFragmentCallback, FiltersFragment.Callback {

  @Inject ReservationsPresenter presenter;
  /**
   * Fragments receive the provider itself and obtain loaders from it when they need them.
   */
  @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;

  private ReservationUnitiesFragment lastReservationsFragment;
  private ReservationUnitiesFragment nearMeFragment;
  private ReservationUnitiesFragment favouritesFragment;
  private FiltersFragment filtersFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reservations);
    initHomeToolbar();
    setHomeIcon();

    // Each container gets one fragment; the fields keep the references used to route data and to
    // match readiness callbacks.
    lastReservationsFragment = addUnitiesFragment(R.id.reservations_last_container);
    nearMeFragment = addUnitiesFragment(R.id.reservations_near_me_container);
    favouritesFragment = addUnitiesFragment(R.id.reservations_favourites_container);

    setEndDrawer(R.layout.filters_layout);
    // Looked up only after setEndDrawer has put the filters layout in place.
    filtersFragment = (FiltersFragment) getSupportFragmentManager().findFragmentById(R.id.filters_drawer);
  }

  /**
   * After a recreation the fragment manager may already hold a restored fragment, so it is reused
   * instead of adding a second one; either way the image provider is set again.
   */
  private ReservationUnitiesFragment addUnitiesFragment(int containerId) {
    Fragment existing = getSupportFragmentManager().findFragmentById(containerId);
    if (existing instanceof ReservationUnitiesFragment) {
      ((ReservationUnitiesFragment) existing).setImageProcessor(imageLoaderProvider);
      return (ReservationUnitiesFragment) existing;
    }
    ReservationUnitiesFragment fragment = ReservationUnitiesFragment.newInstance();
    fragment.setImageProcessor(imageLoaderProvider);
    // commit() runs later, so the new fragment is not yet attached when this returns;
    // onFragmentReady can hand it the presenter's lists once it is.
    getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    return fragment;
  }

  @Override protected void onResume() {
    super.onResume();
    // Reset on each resume, so this screen shows no service filters in the drawer.
    filtersFragment.setShowServiceFilters(false);
    // presenter.onResume runs before any load request is made.
    presenter.onResume();
    showProgress();
    // The last reservations are the user's own, so they need a session.
    if (isLogged()) {
      presenter.loadLastReservations();
    }
    // Nearby and favourites load whether or not the user is logged in; the nearby list uses the
    // drawer's current filters.
    presenter.loadNearMeReservations(filtersFragment.getFilters());
    presenter.loadFavouritesUnities();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void showLastReservationsUnities(List<Unity> lastReservationsUnities) {
    lastReservationsFragment.fillUnitiesData(lastReservationsUnities);
  }

  @Override public void showNearMeUnities(List<Unity> nearMeUnities) {
    nearMeFragment.fillUnitiesData(nearMeUnities);
  }

  @Override public void showFavouriteUnities(List<Unity> unities) {
    favouritesFragment.fillUnitiesData(unities);
  }

  @Override public void unityClicked(Unity unity) {
    presenter.unityClicked(unity);
  }

  /**
   * A list shown again gets what the presenter already holds for it.
   */
  @Override public void onFragmentReady(Fragment fragment) {
    // Matching is by identity: only the three fragments held in the fields are served, and any
    // other fragment is ignored.
    if (fragment == lastReservationsFragment) {
      // The presenter's lists are passed as they are, even if no load has finished yet.
      showLastReservationsUnities(presenter.lastReservationsUnities);
    } else if (fragment == nearMeFragment) {
      showNearMeUnities(presenter.unitiesFromPoints);
    } else if (fragment == favouritesFragment) {
      showFavouriteUnities(presenter.favouriteUnities);
    }
  }

  /**
   * Booking needs a login; without one the login comes first and then the wizard.
   */
  @Override public void navigateToStartReservationWizard(UnityBasicViewModel unity) {
    Bundle args = new Bundle();
    // The wizard receives the unity under this key on either path below.
    args.putParcelable("ReservationFormActivity:extraUnity", unity);
    // A logged-in user whose authentication check fails also goes through login.
    if (isLogged() && checkAuthenticationState()) {
      navigate(ReservationWizardActivity.class, args);
    } else {
      // The wizard class and its args go to the login flow, which opens the wizard afterwards.
      navigateToLoginForResult(this, ReservationWizardActivity.class, args);
    }
  }

  @Override public void onFilterClick(boolean changed) {
    // Filters again with the drawer's current filters even when changed is false, then toggles the
    // drawer.
    presenter.filterUnities(filtersFragment.getFilters());
    switchEndDrawerVisibility();
  }

  @Override public void onSectionImageLoaded(String url) {
  }

  @Override protected List<Object> getModules() {
    // The module receives this activity, which implements ReservationsView.
    return Arrays.<Object>asList(new ReservationsModule(this));
  }

  /**
   * Browsing needs neither a session check nor a login; a login is asked for only when booking
   * starts.
   */
  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return false;
  }
}
