/*
 * Runs the promotions screen: a two-page pager of the user's promotions and nearby promotions, a
 * filter drawer, a QR scan button, and handlers for the presenter's results. Views and nested
 * fragments are built in onCreateView, but dependencies are injected only in onActivityCreated.
 * That step then wires the nested fragments, makes sure the filter drawer exists and, unless
 * showScanQRTutorial() returns true, checks location permission before loading. Presenter
 * callbacks push lists into the nested fragments, while tab clicks, swipes and drawer toggles keep
 * selectedTabPosition, refresh enablement and the filter button in step. Results from the
 * tutorial, login, scanner and location-settings screens come back through onActivityResult.
 */
package com.valviro.app.ui.promos;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.location.LocationProviderImpl;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.activities.DrawerLayoutActivity;
import com.valviro.app.ui.common.callback.SwipeRefreshLayoutOnPageChangeListenerImpl;
import com.valviro.app.ui.common.fragments.RefreshableFragment;
import com.valviro.app.ui.common.views.CommonTabsView;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.home.PromosPresenter;
import com.valviro.app.ui.locator.FiltersFragment;
import com.valviro.app.ui.promodetail.PromoDetailActivity;
import com.valviro.app.ui.promos.tutorial.FirstScanQRTutorialActivity;
import com.valviro.app.ui.qr.ScannerQRActivity;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstLocatorFilterShow;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionCamera;
import com.torravio.permissions.permissions.PermissionLocation;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Implements the view and callback interfaces of the presenter, tab host, filter drawer and both
 * nested fragments, so each of them reports back to this one object.
 */
public class PromosFragment extends RefreshableFragment
    implements CommonTabsView.OnTabClickListener, FiltersFragment.Callback, ComplexPromosView,
    PromosListFragment$PromosListFragmentCallback, PromosNearYouNestedFragment$PromosNearYouFragmentCallback,
    PromosNearYouNestedFragment$PromosNearYouNestedFragmentViewCreatedCallback,
    YourPromosNestedFragment$YourPromosNestedFragmentViewCreatedCallback {

  private static final String TAG = PromosFragment.class.toString();

  /**
   * Matched in onActivityResult so the location check runs once the tutorial screen returns.
   */
  private static final int TUTORIAL_REQUEST_CODE = 0;
  private static final int SCAN_QR_REQUEST_CODE = 666;
  private static final String EXTRA_PROMO = "promo";

  @Inject PromosPresenter presenter;
  /**
   * Qualified preference that onPromosNearYouNestedFragmentViewCreated sets to true the first time
   * the nearby page's view exists.
   */
  @FirstLocatorFilterShow @Inject BooleanPreference firstLocatorFilterShown;
  /**
   * Kept as a Provider and handed to both nested fragments, which obtain ImageLoaderWrapper
   * instances from it themselves.
   */
  @Inject Provider<ImageLoaderWrapper> imageLoader;
  @Inject ImageUrlParser imageUrlParser;

  @Inject PermissionChecker permissionChecker;
  @Inject PermissionCamera permissionCamera;
  @Inject PermissionLocation permissionLocation;


  @BindView(R.id.pager) ViewPager pager;
  @BindView(R.id.tab_host) TabHost tabHost;
  @BindView(R.id.read_qr) TypefaceButton readQRbutton;
  /**
   * Created in onCreateView and released in onDestroy; the pager adapter reads these fields
   * directly.
   */
  YourPromosNestedFragment yourPromosNestedFragment;
  PromosNearYouNestedFragment promosNearYouNestedFragment;

  /**
   * Last tab selected by click or swipe; updateTabs compares a new click against it to detect a
   * repeated tap on tab 0.
   */
  private int selectedTabPosition;
  /**
   * Starts ascending, but initTabs flips it once, so the first icon shown is the descending one.
   */
  private int yourPromosTabResId = R.drawable.ic_sort_ascending;
  /**
   * Always this same fragment, assigned in onCreateView and read by openScanner.
   */
  private Fragment fragment;

  private PromosFragment$PromosFragmentCallback callback;
  private FiltersFragment filtersFragment;

  PromosFragment$PromosPagerAdapter pagerAdapter;

  private boolean showDeepLinkPromo = true;

  public static PromosFragment newInstance() {
    return new PromosFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_promos, container, false);
    // Views must be bound before initPager, which uses pager, tabHost and readQRbutton.
    ButterKnife.bind(this, view);

    initPager();

    fragment = this;

    return view;
  }

  private boolean showQRTutorial() {
    return presenter.showScanQRTutorial();
  }

  private void initPager() {
    // Nested fragments are created first because the adapter built in initViewPager returns them
    // from getItem.
    initFragments();
    initButtons();
    initTabs();
    initViewPager();
  }

  private void initButtons() {
    readQRbutton.setText(TypeCharUtils.generate(getContext(), R.string.promos_read_qr));
  }

  private void initFragments() {
    yourPromosNestedFragment = YourPromosNestedFragment.newInstance();
    promosNearYouNestedFragment = PromosNearYouNestedFragment.newInstance();
  }

  private void initTabs() {
    tabHost.setAlpha(0.85f);
    tabHost.setOnTabClickListener(this);
    this.setYourPromosTabDrawable();
  }

  private void initViewPager() {
    // The child fragment manager makes the nested pages owned by this fragment rather than by the
    // activity.
    pagerAdapter = new PromosFragment$PromosPagerAdapter(this, getChildFragmentManager());
    pager.setAdapter(pagerAdapter);
    // Swipes move the tab highlight and keep selectedTabPosition in step with the shown page.
    pager.addOnPageChangeListener(new SwipeRefreshLayoutOnPageChangeListenerImpl() {
      @Override public void onPageSelected(int position) {
        tabHost.onTabSelected(position);
        selectedTabPosition = position;
      }

      // The listener reports whether swipe refresh may run, and the flag is applied to both nested
      // pages.
      @Override public void setSwipeRefreshLayoutState(boolean isEnabled) {
        setRefreshableEnabled(isEnabled);
      }
    });
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public void onResume() {
    super.onResume();
    // Unlocks the drawer while this screen is visible; onPause locks it again. callback is used
    // without a null check here, so the host must implement the callback interface.
    callback.setDrawerLocked(false, false);
    presenter.onResume();
  }

  /**
   * With location already granted, loads data using it. Otherwise asks the user; on denial the
   * nearby list is shown empty with a no-location message and data loads from the cached location.
   * The isAdded and getActivity checks skip UI work if the answer arrives after the fragment has
   * left its activity.
   */
  public void checkLocationPermissions() {
    if(!permissionChecker.isGranted(permissionLocation)){

      permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
        @Override public void onPermissionAllowed(boolean allow, int typePermission) {
          if(!allow){
            if (isAdded()) {
              fillPromosNearYou(new ArrayList<>(), getString(R.string.promos_near_you_no_location));
            }
          }
          if(getActivity() != null) {
            loadData(allow);
          }
        }
      }, permissionLocation);
    } else {
      loadData(true);
    }
  }

  /**
   * Your-promos campaigns always load; nearby ones use a fresh location fix when allowed and the
   * cached location otherwise.
   */
  final void loadData(boolean canUserLocation){
    presenter.loadCampaigns();
    if (canUserLocation) {
      presenter.retrieveCurrentLocation();
    } else {
      presenter.loadCampaingsByCachedLocation();
    }

  }

  @Override public void onPause() {
    super.onPause();
    callback.setDrawerLocked(true, false);
    presenter.onPause();
    setRefreshEnabled(false);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // callback stays null if the host activity does not implement the interface.
    if (activity instanceof PromosFragment$PromosFragmentCallback) {
      callback = PromosFragment$PromosFragmentCallback.class.cast(activity);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    hideProgress();
    setRefreshEnabled(false);
    // With callback cleared, switchEndDrawerVisibility does nothing until the fragment is attached
    // again.
    callback = null;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // After this, fillPromosNearYou's null check makes late nearby results a no-op.
    filtersFragment = null;
    promosNearYouNestedFragment = null;
    yourPromosNestedFragment = null;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection happens here, so presenter and every other @Inject field is null before this line,
    // and all the steps below depend on them.
    injectModules((ValviRoApp) getActivity().getApplication());

    initChildFragments();
    initFiltersDrawer();

    // When the tutorial is shown the permission check is deferred; onActivityResult with
    // TUTORIAL_REQUEST_CODE runs it afterwards.
    if (!showQRTutorial()) {
      checkLocationPermissions();
    }
  }

  @Override public void showResolvableSettings(ResolvableApiException exception) {
    try {
      // The outcome returns to onActivityResult under REQUEST_RESOLVABLE_SETTINGS. If the
      // resolution cannot start, the exception is only printed and no data is loaded here.
      exception.startResolutionForResult(getActivity(), LocationProviderImpl.REQUEST_RESOLVABLE_SETTINGS);
    } catch (IntentSender.SendIntentException sendEx) {
      sendEx.printStackTrace();
    }
  }

  private void injectModules(ValviRoApp app) {
    // Extends the application graph with the modules from getModules and injects this fragment's
    // fields through its members binding.
    app.getApplicationGraph().plus(getModules().toArray()).inject(this);
  }

  /**
   * ActivityModule receives the host cast to AppCompatActivity, so the host must be one.
   */
  public List<Object> getModules(){
    return Arrays.asList(
        new PromosModule(this),
        new ActivityModule((AppCompatActivity) getActivity()));
  }

  private void initChildFragments() {
    initYourPromosFragment();
    initPromosNearYouFragment();
  }

  private void initYourPromosFragment() {
    // Each nested fragment gets this as both its view-created callback and its list callback, then
    // the injected image loader and URL parser.
    yourPromosNestedFragment.setNestedFragmentCallback(this);
    yourPromosNestedFragment.setCallback(this);

    yourPromosNestedFragment.setImageLoader(imageLoader);
    yourPromosNestedFragment.setImageUrlParser(imageUrlParser);
  }

  private void initPromosNearYouFragment() {
    promosNearYouNestedFragment.setNestedFragmentCallback(this);
    promosNearYouNestedFragment.setCallback(this);

    promosNearYouNestedFragment.setImageLoader(imageLoader);
    promosNearYouNestedFragment.setImageUrlParser(imageUrlParser);
  }

  private void initFiltersDrawer() {
    FragmentManager fm = getActivity().getSupportFragmentManager();
    // The drawer fragment lives in the activity's manager; the callback is asked to add it only
    // when it is absent.
    filtersFragment = (FiltersFragment) fm.findFragmentById(R.id.filters_fragment);

    if (filtersFragment == null) {
      callback.addPromosFilterFragment();
    }

    // Looked up again so a fragment just added by the callback is found. The next line needs a
    // DrawerLayoutActivity host and a non-null result.
    filtersFragment = (FiltersFragment) fm.findFragmentById(R.id.filters_fragment);
    DrawerLayoutActivity drawerLayoutActivity = (DrawerLayoutActivity) getActivity();
    drawerLayoutActivity.setMenuTitle(filtersFragment.getFilterMenuTitle(), GravityCompat.END);
    filtersFragment.setShowServiceFilters(false);
  }

  /**
   * Reads the drawer state before toggling. If it was open (now closing), refresh is re-enabled
   * and the filter button is left unchanged. If it was closed (now opening), refresh is disabled
   * and the filter button is re-evaluated for the current page. Without a callback nothing
   * happens.
   */
  private void switchEndDrawerVisibility() {
    if (callback != null) {
      boolean isDrawerOpen = callback.isDrawerOpen();
      callback.switchEndDrawerVisibility();
      setRefreshableEnabled(isDrawerOpen);
      setFilterButtonState(!isDrawerOpen);
    }
  }

  /**
   * Both nested pages always receive the same flag.
   */
  final void setRefreshableEnabled(boolean isRefreshableEnabled) {
    yourPromosNestedFragment.setRefreshEnabled(isRefreshableEnabled);
    promosNearYouNestedFragment.setRefreshEnabled(isRefreshableEnabled);
  }

  /**
   * Only acts when enabling, so false leaves the button as it was; pager indices other than the
   * two known pages are ignored.
   */
  private void setFilterButtonState(boolean filterButtonEnabled) {
    if (filterButtonEnabled) {
      if (pager.getCurrentItem() == CurrentFragmentSelected.getIndex(CurrentFragmentSelected.YOUR_PROMOS)) {
        setFilterStateForYourPromosFragment();
      } else if (pager.getCurrentItem()
          == CurrentFragmentSelected.getIndex(CurrentFragmentSelected.PROMOS_NEAR_YOU)) {
        setFilterStateForPromosNearYouFragment();
      }
    }
  }

  /**
   * Enabled when the filter list exists and either has entries or your-promos data has loaded. For
   * example, an empty list with nothing loaded disables it, and a null list always disables it.
   */
  private void setFilterStateForYourPromosFragment() {
    if (filtersFragment.getFilters() != null && (!filtersFragment.getFilters().isEmpty()
        || presenter.hasLoadedPromosData())) {
      filtersFragment.setFilterButtonEnabled(true);
    } else {
      filtersFragment.setFilterButtonEnabled(false);
    }
  }

  /**
   * Same rule as the your-promos case, written in negated form and using the nearby load state: a
   * null list, or an empty list with no nearby data, disables the button.
   */
  private void setFilterStateForPromosNearYouFragment() {
    if (filtersFragment.getFilters() == null
        || (filtersFragment.getFilters().isEmpty() && !presenter.hasLoadedPromosNearYouData())) {
      filtersFragment.setFilterButtonEnabled(false);
    } else {
      filtersFragment.setFilterButtonEnabled(true);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_promos, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The filter menu item toggles the end drawer and consumes the event; other items go to the
    // superclass.
    if (item.getItemId() == R.id.filter_menu_item) {
      switchEndDrawerVisibility();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void promosNearYouLoaded(List<PromotionThumbnail> promos) {
    fillPromosNearYou(promos);
  }

  private void fillPromosNearYou(List<PromotionThumbnail> promos) {
    String message = getResources().getString(R.string.promos_near_you_empty);
    fillPromosNearYou(promos, message);
  }

  /**
   * Guarded because permission responses and presenter results can arrive after the fragment was
   * detached or destroyed.
   */
  final void fillPromosNearYou(List<PromotionThumbnail> promos, String message) {
    if (isAdded() && promosNearYouNestedFragment != null) {
      promosNearYouNestedFragment.fillPromos(promos, message, true);
    }
  }

  @Override public void promosLoaded(List<PromotionThumbnail> promos) {
    fillPromos(promos);

    //Carga en la bandeja de Tus promociones si viene por deeplink
    Bundle data = getActivity().getIntent().getExtras();
    // Runs on every promosLoaded, so the intent's code extra is checked again each time campaigns
    // arrive.
    selectDeepLinkPromo(data);
  }

  @Override public void sentQRPromoSuccessFul() {
    showMessageAtCroutonHandle(getResources().getString(R.string.promos_qr_sent_ok), MessageType.MESSAGE_TYPE_SUCCESSFUL);
    // A successful submission calls refresh, which reloads campaigns.
    refresh();
  }

  @Override public void sentQRPromoFail() {
    showMessageAtCroutonHandle(getResources().getString(R.string.promos_qr_sent_fail), MessageType.MESSAGE_TYPE_ALERT);
  }

  private void fillPromos(List<PromotionThumbnail> promos) {
    String message = getResources().getString(R.string.promos_near_you_empty);
    // Your-promos shows its empty text only once nearby campaigns have stopped loading.
    boolean isLocatedCampaignsLoaded = !presenter.isLoadingNearCampaings();
    fillPromos(promos, message, isLocatedCampaignsLoaded);
  }

  private void fillPromos(List<PromotionThumbnail> promos, String message, boolean emptyTextEnabled) {
    yourPromosNestedFragment.fillPromos(promos, message, emptyTextEnabled);
  }

  @Override public void promosFiltered(List<PromotionThumbnail> promos) {
    String message = getString(R.string.promos_filtered_empty);
    // Filtered results always show the empty text, using the filter-specific message.
    fillPromos(promos, message, true);
  }

  @Override public void promosNearYouFiltered(List<PromotionThumbnail> promos) {
    String message = getString(R.string.promos_filtered_empty);
    fillPromosNearYou(promos, message);
  }

  @Override public void retrieveLocationTimeOut() {
    // The guard skips both the message and the empty nearby list when the fragment is not added.
    if(isAdded()) {
      showMessageAtCroutonHandle(getString(R.string.location_timeout),
          MessageType.MESSAGE_TYPE_INFO);
      promosNearYouNestedFragment.fillPromos(new ArrayList<PromotionThumbnail>(),
          getResources().getString(R.string.promos_near_you_empty), true);
    }
  }

  @Override public void showLoading() {
    showProgress();
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType errorType) {
    // Do nothing
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType errorType, String message) {
    super.onServerErrorReceived(errorType, message);
  }

  @Override public void onServerErrorReceived() {
    // This variant only shows error text on the your-promos page.
    yourPromosNestedFragment.showErrorText();
  }

  @Override public void onFilterClick(boolean clearFiltersClicked) {
    // Tracks the event for the current page (0 your promos, 1 nearby), reloads filtered promos for
    // that page, then toggles the drawer.
    switch (pager.getCurrentItem()) {
      case 0:
        trackEvent("Tus promociones: filtro por marca", "promociones",
            "promociones/tus-promociones/filtro-marca",
            filtersFragment.obtainSelectedFiltersToTrackEvent());
        break;
      case 1:
        trackEvent("Promociones cerca: filtro por marca",
            "promociones", "promociones/cerca/filtro-marca",
            filtersFragment.obtainSelectedFiltersToTrackEvent());
        break;
      default:
        break;
    }
    loadFilteredPromos();
    switchEndDrawerVisibility();
  }

  private void loadFilteredPromos() {
    // Only the your-promos list is cleared, and only when that page is current.
    List<LocatorFilter> filters = filtersFragment.getFilters();
    if (pager.getCurrentItem() == CurrentFragmentSelected.getIndex(CurrentFragmentSelected.YOUR_PROMOS)) {
      cleanActualPromos();
      yourPromosNestedFragment.initLoadData();
      presenter.filterCampaigns(filters);
    } else if (pager.getCurrentItem() == CurrentFragmentSelected.getIndex(CurrentFragmentSelected.PROMOS_NEAR_YOU)) {
      promosNearYouNestedFragment.initLoadData();
      presenter.filterNearYouCampaigns(filters);
    }
  }

  private void cleanActualPromos() {
    yourPromosNestedFragment.cleanPromos();
  }

  // Tabs Callbacks -----------------
  @Override public void onTabClick(int tabPosition) {
    // updateTabs must run before setCurrentPage: it compares against the previous
    // selectedTabPosition, which the pager's onPageSelected overwrites when the page changes.
    switch (tabPosition) {
      case 0:
        trackEvent("Tus promociones", "promociones",
                "promociones/tus-promociones");
        break;
      case 1:
        trackEvent("Promociones: Cerca", "promociones",
                "promociones/cerca");
        break;
      default:
        break;
    }
    updateTabs(tabPosition);
    setCurrentPage(tabPosition);
  }

  private void updateTabs(int selectedPosition) {
    // A second tap on tab 0 (0 then 0) flips the sort icon and reverses the list order; going from
    // 1 to 0 only records the new position.
    if (this.selectedTabPosition == 0 && selectedPosition == 0) {
      setYourPromosTabDrawable();
      presenter.reversePromosOrder();
    }
    this.selectedTabPosition = selectedPosition;
  }

  private void setCurrentPage(int currentPage) {
    pager.setCurrentItem(currentPage);
    tabHost.onTabSelected(currentPage);
  }

  // Toggles the sort-order icon of the "your promos" tab
  private void setYourPromosTabDrawable() {
    yourPromosTabResId = yourPromosTabResId == R.drawable.ic_sort_ascending ? R.drawable.ic_sort_descending
        : R.drawable.ic_sort_ascending;
    // The chosen icon is tinted dark grey and set as the right drawable of tab 0.
    Drawable icon =
        ViewUtils.getColoredDrawable(getActivity(), yourPromosTabResId, android.R.color.darker_gray);
    tabHost.setRightCompoundDrawable(0, icon);
  }

  @Override public void refresh() {
    // Permission state is read once and used twice: it is passed to the presenter, and the nearby
    // page refreshes only when location is granted.
    boolean isLocationPermissionsGranted = permissionChecker.isGranted(permissionLocation);
    presenter.refreshCampaigns(isLocationPermissionsGranted);
    yourPromosNestedFragment.refresh();
    if (isLocationPermissionsGranted) {
      promosNearYouNestedFragment.refresh();
    }
  }

  @Override protected int getMenuTitleRes() {
    return R.string.promos_title;
  }

  @Override public void onPromoThumbnailClicked(PromotionThumbnail promo, int position) {
    sendPromoDetailEvent();

    Bundle bundle = new Bundle();
    // The detail screen receives the full campaign the presenter finds for the thumbnail, under
    // EXTRA_PROMO.
    bundle.putParcelable(EXTRA_PROMO, presenter.findCampaignForThumbnail(promo));

    navigateTo(PromoDetailActivity.class, bundle);
  }

  @Override public void onPromoNearYouThumbnailClicked(int position) {
    sendPromoDetailEvent();

    Bundle bundle = new Bundle();
    // Nearby promos are looked up in the presenter by list position.
    bundle.putParcelable(EXTRA_PROMO, presenter.getPromoNearYou(position));

    navigateTo(PromoDetailActivity.class, bundle);
  }

  @Override public void showScanQRTutorial() {
    navigateForResult(FirstScanQRTutorialActivity.class, TUTORIAL_REQUEST_CODE);
  }

  @Override public void reversePromosOrder() {
    yourPromosNestedFragment.reversePromosOrder();
  }

  private void sendPromoDetailEvent() {
    trackEvent("Detalle de la promoci\u00f3n",
        "promociones", "promociones/detalle");
  }

  @Override public void onPromosNearYouNestedFragmentViewCreated() {
    // Loading starts only once the nested view exists, and the preference is written only on its
    // first false-to-true change.
    promosNearYouNestedFragment.initLoadData();
    if (!firstLocatorFilterShown.get()) {
      this.firstLocatorFilterShown.set(true);
    }
  }

  @Override public void onYourPromosNestedFragmentViewCreated() {
    yourPromosNestedFragment.initLoadData();
  }

  @OnClick(R.id.read_qr) void onReadQRclick() {
    trackEvent("Tus promociones", "promociones",
            "promociones/escanea-y-guarda");
    // Needs an AuthenticatedActivity host. Logged-out users go to login first, and a RESULT_OK for
    // LOGIN_REQUEST resumes startQRreaderActivity.
    if (((AuthenticatedActivity) getActivity()).isLogged()) {
      startQRreaderActivity();
    } else {
      startLoginForResult();
    }
  }

  private void startLoginForResult() {
    Intent loginIntent = new Intent(getActivity(), LoginPopupActivity.class);
    if (getActivity() instanceof BaseActivity) {
      // The color extra is added only when the host is a BaseActivity.
      loginIntent.putExtra("maincolor",
          ((BaseActivity) getActivity()).fetchPrimaryColor());
    }
    startActivityForResult(loginIntent, BaseActivity.LOGIN_REQUEST);
  }

  private void startQRreaderActivity() {

    if(!permissionChecker.isGranted(permissionCamera)){

      permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
        // Allowing opens the scanner; denying finishes the host activity if the fragment is still
        // attached.
        @Override public void onPermissionAllowed(boolean allow, int typePermission) {

          if(allow){
            openScanner();
          }else {
            if(getActivity() != null) {
              getActivity().finish();
            }
          }
        }
      }, permissionCamera);


    } else {
      openScanner();
    }
  }

  final void openScanner() {

    // Launches the scanner from this fragment when it has an activity; otherwise it attempts an
    // error message, which requires a BaseActivity host.
    if(fragment.getActivity()==null){
      if (getActivity() instanceof BaseActivity) {
        ((BaseActivity)getActivity()).showErrorMessage(getResources().getString(R.string.error_open_scanner));
      }
    }else{
      ScannerQRActivity.launch(fragment);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The login branch fires only on RESULT_OK, so other login results do nothing. The settings
    // branch loads with location only when the user accepted the resolution.
    if (requestCode == SCAN_QR_REQUEST_CODE) {
      analizeQrReadResult(resultCode, data);
    } else if (requestCode == TUTORIAL_REQUEST_CODE) {
      checkLocationPermissions();
    } else if (requestCode == BaseActivity.LOGIN_REQUEST
        && resultCode == Activity.RESULT_OK) {
      startQRreaderActivity();
    }else if(requestCode == LocationProviderImpl.REQUEST_RESOLVABLE_SETTINGS) {
      if(resultCode == Activity.RESULT_OK) {
        loadData(true);
      }else {
        loadData(false);
      }
    }


  }

  private void analizeQrReadResult(int resultCode, Intent data) {
    // Cancelled scans and empty codes are ignored; only a non-empty SCAN_RESULT string reaches the
    // presenter.
    if (resultCode == Activity.RESULT_OK) {
      String promoCode = data.getStringExtra("SCAN_RESULT");
      if (TextUtils.isEmpty(promoCode)) {
        return;
      }
      presenter.sendQrData(promoCode);
    }
  }

  private void showReadQrError() {
    ((BaseActivity) getActivity()).showErrorMessage(getResources().getString(R.string.error_read_qr));
  }

  private void selectDeepLinkPromo(Bundle data) {
    // Opens the detail screen for a campaign whose code arrived in the launching intent's extras,
    // then finishes the host activity. A missing code or an unmatched campaign leaves the screen
    // unchanged.
    if (data != null && data.containsKey("code")) {
      String campaignCode = data.getString("code");
      UICampaignData uiCampaign = presenter.loadPromoFromCampaignCode(campaignCode);
      if (uiCampaign != null && showDeepLinkPromo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PROMO, uiCampaign);
        navigateTo(PromoDetailActivity.class, bundle);
        getActivity().finish();
      }
    }
  }

}
