/*
 * Runs a map screen that searches for location points around the camera and shows a selected unity
 * or promotion in a sliding detail pane. onCreate reads intent extras first: reservation,
 * registration, shake-it and campaign modes clear hasTabs and hasFilterDrawer, and the tabs,
 * filter drawer and menu are built from those flags. The delegate supplies the map fragment and
 * reports pane events back here. The presenter receives each query (camera location, tab point
 * type, search text, filters, campaign id, loadNearest) and answers through the LocatorView
 * methods. Registration and shake-it modes end by returning the chosen unity through setResult.
 */
package com.valviro.app.ui.locator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.CountryType;
import com.valviro.app.data.EntityOption;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.domain.location.LocationProviderImpl;
import com.valviro.app.ui.common.activities.RegisterDrawerLayoutActivity;
import com.valviro.app.ui.common.views.CommonTabsView;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.order.allergens.LocationPermissionCallback;
import com.valviro.app.ui.promodetail.PromoDetailActivity;
import com.valviro.app.ui.promodetail.PromoDetailFragment;
import com.valviro.app.ui.reservations.reservationwizard.ReservationWizardActivity;
import com.valviro.app.ui.unitycampaigns.UnityCampaignsActivity;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.torravio.valviro.core.data.Address;
import com.torravio.valviro.core.data.FilterType;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionLocation;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LocatorActivity extends RegisterDrawerLayoutActivity
    implements CommonTabsView.OnTabClickListener, FiltersFragment.Callback,
    LocationDetailFragment.LocationDetailCallback,
    LocatorActivityDelegate.LocatorActivityDelegateCallback,
    LocatorInteractorsDelegate.CurrentLocationPermissionCallback, LocatorMapFragment.Callback,
    LocatorView, LocationPermissionCallback {


  /**
   * Request code for LocationEntitySelectionActivity; onActivityResult matches on it before
   * reading the chosen EntityOption.
   */
  private static final int REQUEST_SELECTION = 1000;
  public static final String RESERVATIONS_SECTION = "reservations_section";
  /**
   * Intent extra holding a campaign id. When it is not empty, checkInitLocations loads that
   * campaign's points and clears the tab and filter-drawer flags.
   */
  public static final String INIT_CAMPAIGN_ID = "LocatorActivity:init_campaign_id";
  /**
   * Boolean extras that select registration or shake-it mode. The matching SELECTED keys carry the
   * chosen Unity back in the result intent.
   */
  public static final String REGISTER_UNITY_ARG = "register_unity";
  public static final String REGISTER_SELECTED_UNITY_ARG = "register_selected_unity";
  public static final String SHAKE_IT_UNITY_ARG = "shake_it_unity";
  public static final String SHAKE_IT_SELECTED_UNITY_ARG = "shake_it_selected_unity";


  /**
   * Starts the locator in reservation mode, in which getData hides the tabs and showUnityDetail
   * sends unity taps to the reservation flow.
   */
  public static void navigateToLocatorActivityFromReservation(Context context){
    Intent intent = new Intent(context,LocatorActivity.class);
    intent.putExtra(RESERVATIONS_SECTION, true);
    context.startActivity(intent);
  }

  @Inject LocatorPresenter presenter;
  @Inject LocatorActivityDelegate delegate;
  @Inject PermissionChecker permissionChecker;
  @Inject PermissionLocation permissionLocation;

  @BindView(R.id.sliding_layout) LocatorSlidingLayout slidingUpPane;
  @BindView(R.id.tab_host) TabHost tabHost;
  @BindView(R.id.swipeRefreshLayout) SwipeProgressBar swipeProgressBar;
  @BindView(R.id.header_detail_image) DetailHeaderImageView imageHeader;

  /**
   * Anchor point read from the sliding pane during layout; initDetailImage stops listening once
   * this value is positive.
   */
  float anchorPoint;
  /**
   * True from start-up, and again after a location filter change, until the next points arrive. It
   * is passed to presenter.findLocationPoints and kept in step with the map fragment by
   * updateLoadNearest.
   */
  protected boolean loadNearest;

  private LocatorMapFragment mapFragment;
  private LocationDetailFragment detailFragment;
  private ArrayAdapterSearchView searchView;
  private SearchViewDelegate searchViewDelegate;

  /**
   * Replaced from the intent at start-up and on every new intent, and forwarded to every point
   * search.
   */
  private String campaignId = null;

  /**
   * Both drawer and tab flags start true and are cleared only by the reservation, registration,
   * shake-it or campaign intents.
   */
  private boolean hasTabs = true;
  private boolean hasFilterDrawer = true;
  private boolean userIsRegistering = false;
  private boolean userIsConfiguratingShakeIt = false;

  private boolean reservationSection = false;

  private FiltersFragment filtersFragment;

  protected boolean isNavigationDrawerEnabled() {
    return false;
  }

  /**
   * The order of steps matters. getData and configureUserRegistering must set the flags before
   * initTabs, initFiltersDrawer and initDrawer read them, and ButterKnife.bind must run before any
   * step that touches the bound views. A campaign id is read later, inside initMapData, so the
   * flags it clears apply from then on, for example to the options menu and to the drawer lock set
   * in onResume.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getData();

    initActivityDelegate();

    setContentView(R.layout.activity_locator);
    setDrawerLocked(true, true);
    ButterKnife.bind(this);

    configureUserRegistering();

    initToolbar();

    initTabs();
    initProgress();
    initSlidingUpPane();
    initDetailImage();
    initFiltersDrawer();
    initDrawer();
    initMapData();
  }

  private void getData(){
    if(getIntent() != null){
      // Reservation mode also changes the behaviour of onCameraChanged and showUnityDetail.
      reservationSection = getIntent().getBooleanExtra(RESERVATIONS_SECTION,false);
      if(reservationSection){
        hasTabs = false;
      }

    }
  }

  private void initMapData(){
    // handleIntent runs before mapFragment is assigned, so at start-up the campaign path skips
    // setCenterOnResult; only onNewIntent reaches it with the map present.
    handleIntent(getIntent());
    mapFragment = delegate.initMapFragment();
    mapFragment.setDefaultUserLocation(presenter.getCountryCurrentLocationPref());
    initMyLocation();
    // Marks the first search as a nearest-points load; setLocationPoints switches this off once
    // results arrive.
    updateLoadNearest(true);
  }

  private void initMyLocation(){
    presenter.init(this, this);
  }

  private void hideTabBar() {
    tabHost.setVisibility(View.GONE);
  }

  private void configureUserRegistering() {
    Intent intent = getIntent();
    userIsRegistering = intent.getBooleanExtra(REGISTER_UNITY_ARG,false);
    userIsConfiguratingShakeIt = intent.getBooleanExtra(SHAKE_IT_UNITY_ARG,false);

    // Either mode clears the tab and filter-drawer flags, so the map shows neither.
    if(userIsRegistering || userIsConfiguratingShakeIt){
      disableMapComponents();
    }
  }

  private void initActivityDelegate() {
    delegate.setFragmentManager(getSupportFragmentManager());
    delegate.setCallback(this);
  }

  /**
   * Passes the map fragment's filter menu title with GravityCompat.END, which is the end-drawer
   * side where the filters live.
   */
  @Override public void onMapInitialized(LocatorMapFragment mapFragment) {
    setMenuTitle(mapFragment.getFilterMenuTitle(), GravityCompat.END);
  }

  /**
   * A new intent reruns the campaign check. Here the map fragment normally exists, so the map is
   * asked to centre on the campaign result.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    checkInitLocations(intent);
  }

  protected void handleIntent(Intent intent) {
    checkInitLocations(intent);
  }

  private void checkInitLocations(Intent intent) {
    campaignId =
        intent.getStringExtra(INIT_CAMPAIGN_ID);
    if (!TextUtils.isEmpty(campaignId)) {
      if (mapFragment != null) {
        mapFragment.setCenterOnResult(true);
      }
      presenter.loadInitPointsCampaignId(campaignId);
      disableMapComponents();
    }
  }


  private void disableMapComponents(){
    hasTabs = false;
    hasFilterDrawer = false;
  }

  /**
   * Returns true when it collapses a pane that is anchored or expanded. Otherwise it hides the
   * pane completely and returns false.
   */
  private boolean hideSlidingUpPane() {
    boolean canClose = checkCollapseSlidingUpPane();
    if (canClose) {
      collapseSlideMenu();
    } else {
      slidingUpPane.hidePane();
    }

    return canClose;
  }

  private boolean checkCollapseSlidingUpPane() {
    return (slidingUpPane.isAnchored() || slidingUpPane.isExpanded());
  }

  /**
   * Tab titles come from map_indications. onTabClick and checkFilters treat position 1 and
   * position 2 as special cases; any other position takes the default path.
   */
  protected void initTabs() {
    if (isTabsEnabled()) {
      tabHost.setAlpha(0.85f);
      tabHost.setTabs(getResources().getStringArray(R.array.map_indications));
      tabHost.setOnTabClickListener(this);
    } else {
      tabHost.setVisibility(View.GONE);
    }
  }

  protected boolean isTabsEnabled() {
    return hasTabs;
  }

  private void initProgress() {
    setSwipeRefreshLayoutColors(swipeProgressBar);
  }

  /**
   * Uses the first four entries of swipe_progress_colors, so that array must hold at least four
   * colours or this throws ArrayIndexOutOfBoundsException.
   */
  private void setSwipeRefreshLayoutColors(SwipeProgressBar swipeProgressBar) {
    int[] progressColors = getResources().getIntArray(R.array.swipe_progress_colors);
    swipeProgressBar.setColorSchemeColors(
        progressColors[0], progressColors[1],
        progressColors[2], progressColors[3]
    );
  }

  /**
   * Creates the detail fragment lazily and reuses it afterwards. Subclasses can supply another
   * fragment by overriding createDetailFragment.
   */
  private LocationDetailFragment getDetailFragment() {
    if (detailFragment == null) {
      detailFragment = createDetailFragment();
    }
    return detailFragment;
  }

  protected LocationDetailFragment createDetailFragment() {
    return LocationDetailFragment.newInstance();
  }

  private void updateSlidingUpPanelDragView(View view) {
    slidingUpPane.setDragView(view);
  }

  /**
   * Replaces the fragment when the container already holds one and adds it otherwise.
   * commitAllowingStateLoss lets the commit go through even after the activity state is saved, at
   * the risk of the change being lost on restore.
   */
  private void addFragmentToDetail(Fragment fragment) {
    if (getSupportFragmentManager().findFragmentById(R.id.details_container) != null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.details_container, fragment)
          .commitAllowingStateLoss();
    } else {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.details_container, fragment)
          .commitAllowingStateLoss();
    }
  }

  /**
   * Resets the detail scroll on every pane state change; the detail fragment intercepts touches
   * only while the pane is EXPANDED.
   */
  private void updateDetail(LocatorActivityDelegate.SlidePanelState panelState) {
    if (detailFragment != null) {
      detailFragment.initScroll();
      detailFragment.setIntercept(panelState == LocatorActivityDelegate.SlidePanelState.EXPANDED);
    }
  }

  private void initSlidingUpPane() {
    slidingUpPane.setLocatorSlidingListener(delegate);
  }

  /**
   * The pane reports an anchor of 0 until it has been laid out, so the listener stays registered
   * through those passes. On the first positive value it sets the header offset once and removes
   * itself.
   */
  private void initDetailImage() {
    slidingUpPane.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        anchorPoint = slidingUpPane.getRealAnchorPoint();
        if (anchorPoint > 0f) {
          imageHeader.setSlideOffset(anchorPoint);
          ViewCompatUtil.removeOnGlobalLayoutListener(slidingUpPane.getViewTreeObserver(), this);
        }
      }
    });
  }

  /**
   * When the drawer is disabled, filtersFragment stays null; getFilters then returns an empty list
   * and checkFilters does nothing.
   */
  private void initFiltersDrawer() {
    if(isFilterDrawerEnabled()) {
      setEndDrawer(R.layout.filters_layout);
      filtersFragment =
          (FiltersFragment) getSupportFragmentManager().findFragmentById(R.id.filters_drawer);
    }
  }

  private void initToolbar() {
    initHomeToolbar();
  }

  private void initDrawer() {
    setFiltersDrawerEnabled(isFilterDrawerEnabled());
  }

  /**
   * An enabled drawer is unlocked, so enabled=false locks it.
   */
  private void setFiltersDrawerEnabled(boolean enabled){
    setDrawerLocked(!enabled, false);
  }

  @Override protected void onResume() {
    super.onResume();
    setFiltersDrawerEnabled(isFilterDrawerEnabled());
    presenter.onResume();
  }

  /**
   * Locks the filter drawer while paused; onResume unlocks it again when filters are enabled.
   */
  @Override protected void onPause() {
    super.onPause();
    setFiltersDrawerEnabled(false);
    presenter.onPause();
  }

  /**
   * Both menus are expected to contain action_search, because the search view and its delegate are
   * always built from that item.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if(isFilterDrawerEnabled()) {
      getMenuInflater().inflate(R.menu.menu_filters, menu);
    }else{
      getMenuInflater().inflate(R.menu.menu_search, menu);
    }
    MenuItem searchItem = menu.findItem(R.id.action_search);
    searchView = (ArrayAdapterSearchView) MenuItemCompat.getActionView(searchItem);
    // searchViewDelegate exists only after the menu is created, so getSearchText returns null
    // before that point.
    searchViewDelegate = new SearchViewDelegate(searchItem, searchView, this);
    return super.onCreateOptionsMenu(menu);
  }

  protected boolean isFilterDrawerEnabled() {
    return hasFilterDrawer;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_search:
        searchView.setIconified(false);
        return true;
      case R.id.action_open_filters:
        switchEndDrawerVisibility();
        return true;
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Reruns the search at the current camera position.
   */
  @Override public void onRefresh() {
    updatePoints();
  }

  /**
   * Handles two sources: the entity selection screen, and the Google Play services location
   * settings dialog started by showResolvableSettings.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_SELECTION && resultCode == RESULT_OK) {
      EntityOption entityOption = data.getParcelableExtra("LocationEntitySelectionActivity:extraEntities");
      presenter.onEntityOptionSelected(entityOption);
    }else if(requestCode == LocationProviderImpl.REQUEST_RESOLVABLE_SETTINGS){
      // Result of the location settings resolution
      if(resultCode == Activity.RESULT_OK){
        initCurrentLocation();
      }else{
        // Declining the settings dialog is handled like a denied permission, so the map moves to a
        // fixed location chosen from the country preference.
        onPermissionResponse(false);
      }
    }
  }

  private void initCurrentLocation(){
    presenter.loadMyCurrentPosition();
  }

  /**
   * Supplies the LocatorModule that the object graph uses for this screen.
   */
  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new LocatorModule(this));
  }

  @Override public void showProgress() {
    swipeProgressBar.start();
  }

  @Override public void hideProgress() {
    swipeProgressBar.stop();
  }

  @Override public void setMapLocation(Location location) {
    if (mapFragment != null) {
      mapFragment.moveCamera(location);
    }
  }

  /**
   * After the first batch of points arrives, loadNearest becomes false, so later searches such as
   * those after camera moves pass false.
   */
  @Override public void setLocationPoints(List<LocationPoint> locationPoints) {
    if (mapFragment != null) {
      mapFragment.setLocationPoints(locationPoints, true);
    }
    if (loadNearest) {
      updateLoadNearest(false);
    }
  }

  @Override public void showSuggestedAddresses(List<Address> addresses) {
    searchViewDelegate.showSuggestedAddresses(addresses);
  }

  /**
   * Adds the promo fragment to the detail container and shows the pane, which expands on the next
   * layout. It then sets the header view and drag handle and loads the header image.
   */
  @Override public void showPromoDetail(UICampaignData promo) {
    PromoDetailFragment promoDetailFragment = delegate.createPromoDetailFragment(promo);
    addFragmentToDetail(promoDetailFragment);
    showDetailPane();
    imageHeader.setHeaderView(promoDetailFragment.getHeaderView(this));
    updateSlidingUpPanelDragView(promoDetailFragment.getDragView());
    delegate.loadHeaderImage(imageHeader, promo.getImageUrl());
  }

  /**
   * Expansion waits for the layout pass that follows showPane. The listener then removes itself,
   * so it expands the pane only once per call.
   */
  protected void showDetailPane() {
    showSlidingUpPane();
    slidingUpPane.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        slidingUpPane.expandPane();
        ViewCompatUtil.removeOnGlobalLayoutListener(slidingUpPane.getViewTreeObserver(), this);
      }
    });
  }

  /**
   * Shows unity detail unless in reservation mode. The one exception is a detail fragment that is
   * a BrandLocationDetailFragment, which still gets the detail. For example, in reservation mode
   * with no detail fragment yet, the tap goes to onReservationsClick if the unity accepts
   * reservations, or shows a toast if it does not.
   */
  @Override public void showUnityDetail(Unity unity) {
    if(detailFragment instanceof BrandLocationDetailFragment || !reservationSection){
      addFragmentToDetail(getDetailFragment());
      getDetailFragment().setContent(unity);
      // detailFragment is non-null here because getDetailFragment assigned it two lines above.
      updateSlidingUpPanelDragView(detailFragment.getDragView());
      presenter.loadUnityCampaigns(unity.getId(), unity.getCountryCode());
      imageHeader.setHeaderView(getDetailFragment().getHeaderView(this));
      delegate.loadHeaderImage(imageHeader, unity.getPicture());
    }else{
      if(unity.isAcceptReservations()) {
        onReservationsClick(unity);
      }else {
        Toast.makeText(this, R.string.unity_does_not_accept_reservations,Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void showUnityDoNotAcceptOrders() {
  }

  /**
   * In registration mode, a chosen unity is returned to the caller with RESULT_OK and the screen
   * closes.
   */
  @Override public void showUnitySelectionDialog(Unity unity) {
    Intent intent = new Intent();
    intent.putExtra(REGISTER_SELECTED_UNITY_ARG, unity);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Same as registration mode, but the shake-it result key carries the unity.
   */
  @Override public void showUnityForShakeItDialog(Unity unity) {
    Intent intent = new Intent();
    intent.putExtra(SHAKE_IT_SELECTED_UNITY_ARG, unity);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override public boolean isUserRegistering() {
    return userIsRegistering;
  }

  @Override public boolean isUserConfiguratingShakeIt() {
    return userIsConfiguratingShakeIt;
  }

  /**
   * Starts the Google Play services dialog that resolves location settings; its outcome arrives in
   * onActivityResult under REQUEST_RESOLVABLE_SETTINGS. If the intent cannot be sent, the stack
   * trace is printed and nothing else happens.
   */
  @Override public void showResolvableSettings(ResolvableApiException resolvableApiException) {
    try {
      resolvableApiException.startResolutionForResult(this, LocationProviderImpl.REQUEST_RESOLVABLE_SETTINGS);
    } catch (IntentSender.SendIntentException e) {
      e.printStackTrace();
    }
  }

  private void showSlidingUpPane() {
    slidingUpPane.showPane();
  }

  /**
   * Collapses or hides the pane first. The cast requires the list to be an ArrayList, otherwise a
   * ClassCastException is thrown.
   */
  @Override public void showSelectionDialog(List<EntityOption> entities) {
    hideSlidingUpPane();
    Intent intent = new Intent(this, LocationEntitySelectionActivity.class);
    intent.putParcelableArrayListExtra("LocationEntitySelectionActivity:extraEntities",
        (ArrayList<? extends Parcelable>) entities);
    startActivityForResult(intent, REQUEST_SELECTION);
  }

  @Override public void onLocationPointClicked(LocationPoint locationPoint) {
    presenter.locationPointClicked(locationPoint);
  }

  /**
   * In reservation mode, every camera move acts as a click on tab 1: it tracks the event, hides
   * the pane, clears points, resets filters and searches. Otherwise it searches at the new camera
   * position.
   */
  @Override public void onCameraChanged(Location cameraLocation) {
    if(reservationSection){
      onTabClick(1);
    }else {
      updatePointsForLocation(cameraLocation);
    }
  }

  /**
   * Once the map is ready, the presenter is asked for the user's current position.
   */
  @Override public void onMapReady() {
    initCurrentLocation();
  }

  public void updatePoints() {
    if (mapFragment != null) {
      updatePointsForLocation(mapFragment.getCameraLocation());
    }
  }

  /**
   * Sends no query while the camera is still animating or before the map fragment exists.
   */
  protected void updatePointsForLocation(Location cameraLocation) {
    if (mapFragment != null && !mapFragment.isCameraIsAnimating()) {
      presenter.findLocationPoints(cameraLocation, delegate.getPointTypeForTab(tabHost),
          getSearchText(), getFilters(), campaignId, loadNearest);
    }
  }

  protected String getSearchText() {
    return searchViewDelegate != null ? searchViewDelegate.getCurrentText() : null;
  }

  /**
   * With no filters drawer, an empty list is sent so the presenter never receives null filters.
   */
  protected List<LocatorFilter> getFilters() {
    // Filters
    if(filtersFragment != null) {
      return filtersFragment.getFilters();
    }else{
      return new ArrayList<LocatorFilter>();
    }
  }

  /**
   * Keeps this field and the map fragment's copy of the flag in step.
   */
  private void updateLoadNearest(boolean loadNearest) {
    this.loadNearest = loadNearest;
    if (mapFragment != null) {
      mapFragment.setLoadNearest(loadNearest);
    }
  }

  /**
   * Position 1 and position 2 have their own tracking events; every other position, including 0,
   * uses the default event.
   */
  @Override public void onTabClick(int position) {
    switch (position) {
      case 1:
        trackEvent("Mapa: Filtrar con reserva", "mapa", "mapa/con-reserva");
        break;

      case 2:
        trackEvent("Mapa: Filtrar por promociones", "mapa", "mapa/promociones");
        break;

      default:
        trackEvent("Mapa: Filtrar por establecimiento", "mapa", "mapa/establecimientos");
        break;
    }
    updateData(position);
  }

  /**
   * Order: hide the pane, clear old points, reset the filters for the new tab, then search with
   * the tab's point type.
   */
  private void updateData(int tab) {
    slidingUpPane.hidePane();
    clearMapPoints();
    checkFilters(tab);
    updatePoints();
  }

  private void clearMapPoints() {
    if (mapFragment != null) {
      mapFragment.clearPoints();
    }
  }

  /**
   * Service filters are hidden only on tab 2, and the reservation-app filter is enabled only on
   * tab 1. Active filters are cleared in between. For example, switching to tab 1 shows service
   * filters, clears the active ones and enables the reservation filter.
   */
  private void checkFilters(int tab) {
    if (filtersFragment != null){
      filtersFragment.setShowServiceFilters(tab != 2);
      clearActiveFilters();
      filtersFragment.setAppReservasFilterEnabled(tab == 1);
    }
  }

  private void clearActiveFilters(){
    if (filtersFragment != null){
      filtersFragment.clearActiveFilters();
    }
  }

  /**
   * Uses the map fragment's camera location, so the map fragment must already exist.
   */
  public void requestAddressSuggestions(String query) {
    presenter.requestAddressSuggestions(mapFragment.getCameraLocation(), query);
  }

  /**
   * Back first collapses an anchored or expanded pane; only a collapsed or hidden pane lets the
   * activity handle back.
   */
  @Override public void onBackPressed() {
    if (checkCollapseSlidingUpPane()) {
      collapseSlideMenu();
    } else {
      super.onBackPressed();
    }
  }

  private void collapseSlideMenu() {
    slidingUpPane.collapsePane();
  }

  @Override public void onDirectionsClick(Unity unity) {
    presenter.onDirectionsClick(unity);
  }

  @Override public void onCallClick(Unity unity) {
    presenter.onCallClick(unity);
  }

  /**
   * A logged-in, authenticated user goes straight to the presenter. Anyone else is sent to login
   * with the ReservationWizardActivity class and the unity, stored under the same key that
   * navigateToReservationForm uses.
   */
  @Override public void onReservationsClick(Unity unity) {
    if(isLogged() && checkAuthenticationState()) {
      presenter.onReservationsClick(unity);
    }else{
      Bundle args = new Bundle();
      args.putParcelable("ReservationFormActivity:extraUnity", new UnityBasicViewModel(unity));
      navigateToLoginForResult(this, ReservationWizardActivity.class, args);
    }
  }

  /**
   * The tracking event depends on the unity's current favourite state before the presenter is
   * called. A user who is not logged in goes to login instead.
   */
  @Override public void onFavouriteClick(Unity unity) {
    if(isLogged()) {
      if (!unity.isFavourite() && unity != null) {
        trackEvent("A\u00f1adir establecimiento favorito", "favoritos",
            "favoritos/establecimientos/a\u00f1adir", generateTrackingParameters(unity));
      } else {
        trackEvent("Eliminar establecimiento favorito", "favoritos",
            "favoritos/establecimientos/eliminar");
      }

      presenter.onFavouriteClick(unity);
    }else{
      navigateToLoginForResult(this, new Bundle());
    }
  }

  /**
   * Uses the brand display name as both key and value of the single tracking parameter.
   */
  private Map<String, String> generateTrackingParameters(Unity unity){
    Map<String, String> params = new HashMap<>();
    String brandName = unity.getBrand().getDisplayName();
    params.put(brandName, brandName);
    return params;
  }

  @Override public void showUnityPromos(Unity unity, List<UICampaignData> campaigns) {
    delegate.showCampaigns(unity, campaigns);
  }

  @Override public void navigateToUnityCampaigns(Bundle args) {
    navigate(UnityCampaignsActivity.class, args);
  }

  @Override public void navigateToPromoDetails(Bundle args) {
    navigate(PromoDetailActivity.class, args);
  }

  /**
   * Expects detailFragment to exist already, since it reads the drag view from it without a check.
   */
  @Override public void onSlidePaneDragViewLoaded() {
    updateSlidingUpPanelDragView(detailFragment.getDragView());
    showSlidingUpPane();
  }

  /**
   * A location change sets loadNearest again, clears the map and searches at the camera position.
   * The selected brand and service filters are tracked only when at least one is set, and then the
   * end drawer's visibility is switched.
   */
  @Override public void onFilterClick(boolean locationChanged) {
    if(locationChanged) {
      updateLoadNearest(true);
      clearMapPoints();
      if (mapFragment != null) {
        updatePointsForLocation(mapFragment.getCameraLocation());
      }
    }

    //Track Events(Brand & Service)
    Map<String, String> brandsFilters = filtersFragment.obtainSelectedFiltersToTrackEvent(FilterType.BRAND);
    if (!brandsFilters.isEmpty()){
      trackEvent("Mapa: Filtrar por marca", "mapa", "mapa/filtro-marca", brandsFilters);
    }
    Map<String, String> servicesFilters = filtersFragment.obtainSelectedFiltersToTrackEvent(FilterType.SERVICE);
    if (!servicesFilters.isEmpty()){
      trackEvent("Mapa: Filtrar por servicios", "mapa", "mapa/filtro-servicios", servicesFilters);
    }

    switchEndDrawerVisibility();
  }

  @Override public void showMessage(int stringId, MessageType messageType) {
    showMessage(getString(stringId), messageType, tabHost);
  }

  @Override public void showMessage(String message, MessageType messageType) {
    showMessage(message, messageType, tabHost);
  }

  @Override public boolean hasUpdateMenuItem() {
    return false;
  }

  @Override public void navigateToReservationForm(UnityBasicViewModel unityBasicViewModel) {
    Bundle args = new Bundle();
    args.putParcelable("ReservationFormActivity:extraUnity", unityBasicViewModel);
    navigate(ReservationWizardActivity.class, args);
  }

  @Override public void unityCampaignsLoaded(List<UICampaignData> campaigns) {
    getDetailFragment().setUnityCampaigns(campaigns);
  }

  /**
   * Tabs are hidden below offset 0.5 and shown at or above it; for example, an offset of 0.3 hides
   * them and 0.5 shows them. Nothing changes when tabs are disabled.
   */
  @Override public void onOffsetChanged(float offset) {
    imageHeader.notifyOffset(offset);

    double OFFSET_ALPHA = 0.5f;
    if (offset < OFFSET_ALPHA) {
      updateTabsHostVisibility(View.GONE);
    } else if (offset >= OFFSET_ALPHA) {
      updateTabsHostVisibility(View.VISIBLE);
    }

  }

  private void updateTabsHostVisibility(int visibility) {
    if (isTabsEnabled()) {
      tabHost.setVisibility(visibility);
    }
  }

  /**
   * Map gestures stay enabled only while the pane is COLLAPSED.
   */
  @Override public void onPanelStateChanged(LocatorActivityDelegate.SlidePanelState panelState) {
    if (panelState == LocatorActivityDelegate.SlidePanelState.COLLAPSED) {
      setGoogleMapInteractionEnabled(true);
    } else {
      setGoogleMapInteractionEnabled(false);
    }
    updateDetail(panelState);
  }

  private void setGoogleMapInteractionEnabled(boolean enabled) {
    if (mapFragment != null) {
      mapFragment.setGoogleMapInteractionEnabled(enabled);
    }
  }

  /**
   * Sets the header to its fixed dimension height and gives the pane the same value as its top
   * view height.
   */
  @Override public void onDetailHeaderImageLoadedSuccessfully() {
    ViewGroup.LayoutParams layoutParams = imageHeader.getLayoutParams();
    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.detail_header_image_height);
    slidingUpPane.setTopViewHeight(layoutParams.height);
  }

  @Override public void onDetailHeaderImageLoadedError() {
  }

  private void setMyLocation(boolean showMyLocation){
    if(showMyLocation && mapFragment != null) {
      mapFragment.setMyLocation(true);
    }
  }

  /**
   * When allowed, the map shows the user's location. When denied, the map moves to a fixed
   * location: one constant when the country preference matches the SPAIN code, another constant
   * otherwise.
   */
  @Override public void onPermissionResponse(boolean allow) {
    if(allow){
      setMyLocation(true);
    }else{
      if (presenter.getCountryCurrentLocationPref().get().equalsIgnoreCase(CountryType.SPAIN.getCode())) {
        setMapLocation(FindCurrentLocationInteractor.PUERTA_SOL);
      } else  {
        setMapLocation(FindCurrentLocationInteractor.PRACA_DE_ROSSIO);
      }
    }

  }

  @Override public boolean onPermissionGranted() {
    return permissionChecker.isGranted(permissionLocation);
  }

  /**
   * Forwards the permission answer to the callback only when one was given.
   */
  @Override public void askLocationPermission(final LocationPermissionCallback.LocationPermissionAnswerCallback callback) {
    permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
      @Override public void onPermissionAllowed(boolean allowed, int requestCode) {
        if(callback != null){
          callback.onPermissionAllowed(allowed, requestCode);
        }
      }
    }, permissionLocation);
  }
}
