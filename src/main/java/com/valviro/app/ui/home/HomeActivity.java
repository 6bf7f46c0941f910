/*
 * Hosts the home screen and swaps section fragments into R.id.container, or starts other
 * activities, for choices from the drawer, the home menu, deep links and push notifications.
 * navigateToSection is the central dispatcher: it records currentSection, which back handling, the
 * drawer check mark and onNewIntent all read. The presenter calls back through the HomeView
 * methods. loadSectionImages stores the per-section image URLs every section builder uses, and on
 * its first call it routes any section or push carried by the launch intent. The home and
 * promotions fragments are kept in fields and reused across navigations, while other section
 * fragments are rebuilt each time.
 */
package com.valviro.app.ui.home;

import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.data.SectionsImagesData;
import com.valviro.app.data.UIUserData;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.notifications.OblazoPushNotificationHandler;
import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity;
import com.valviro.app.ui.authentication.firsttutorial.FirstUpdateTutorialActivity;
import com.valviro.app.ui.authentication.qr_user_card.QrUserActivity;
import com.valviro.app.ui.category.EuroVIPSCategoryActivity;
import com.valviro.app.ui.valviro.ValviRoMenuFragment;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.common.activities.DrawerLayoutActivity;
import com.valviro.app.ui.common.activities.DrawerLayoutActivity$DrawerLayoutListener;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.common.fragments.RefreshableFragment;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity;
import com.valviro.app.ui.favourites.menu.FavouritesMenuFragment;
import com.valviro.app.ui.lifecyle.AppLifecycleListener;
import com.valviro.app.ui.locator.FiltersFragment;
import com.valviro.app.ui.mapreservation.MapReservationsMenuFragment;
import com.valviro.app.ui.membergetmember.MemberGetMemberActivity;
import com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.news.NewsFragment;
import com.valviro.app.ui.order.ordermenu.OrdersMenuFragment;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.payments.PaymentsMenuFragment;
import com.valviro.app.ui.promos.PromosFragment;
import com.valviro.app.ui.promos.PromosFragment$PromosFragmentCallback;
import com.valviro.app.ui.reservations.myreservations.MyReservationsActivity;
import com.valviro.app.ui.settings.SettingsFragment;
import com.valviro.app.ui.update.ForceUpdateAppActivity;
import com.valviro.app.ui.utils.deeplinks.DeepLinkHolder;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.HomeSectionsData;
import com.torravio.valviro.core.domain.Alert;
import com.oblazo.commons.models.Push;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseListActivity
    implements DrawerLayoutActivity$DrawerLayoutListener, BaseListFragment.BaseListFragmentCallback,
    HomeFragment.HomeFragmentCallback, HomeView,
    LogOutConfirmationDialogFragment.LogOutConfirmationCallback,
    AppLifecycleListener.ActivityLifecycleCallback, FiltersFragment.Callback, NewsFragment.InboxFragmentCallback,
    PromosFragment$PromosFragmentCallback {

  private static final String TAG = "HomeActivity";
  public static final String HIDE_LOGIN = "hide_login";
  /**
   * Extra holding a HomeSection position that is opened on the first section image load;
   * SECTION_TAB_INDEX can pick a tab inside it.
   */
  public static final String SECTION_FROM_INTENT = "com.torravio.HomeActivity:section_notif";
  public static final String SECTION_FROM_NOTIF = "com.torravio.HomeActivity.section_form_notif_key";
  public static final String SECTION_TAB_INDEX = "com.torravio.HomeActivity:tab_index";
  /**
   * Bundle key under which sectionsImageData survives activity recreation; onCreate reads it back.
   */
  public static final String SECTION_IMAGES_KEY = "com.torravio.HomeActivity.section_images_key";
  /**
   * Request code for the store page opened from upgradeAppDialog; onActivityResult ignores its
   * result.
   */
  private static final int UPGRADE_CODE = 300;

  /**
   * Request code whose results onActivityResult forwards to promosListFragment.
   */
  private static final int RATING_CODE = 100;

  /**
   * Last section passed through navigateToSection, starting at HOME; back presses, the drawer
   * check mark and onNewIntent read it.
   */
  private HomeSection currentSection;
  /**
   * Kept so the same promotions instance gets filter clicks and rating results and is reused on
   * each visit.
   */
  private PromosFragment promosListFragment;
  private HomeFragment homeFragment;
  /**
   * Image URLs per section. It stays null until loadSectionImages runs or saved state restores it,
   * and each section builder then passes null images.
   */
  private SectionsImagesData sectionsImageData;

  protected NewsIconCustomView newsIconView;

  /**
   * Milliseconds before a remembered but logged-out user is offered the login screen.
   */
  private static final long DELAY_SHOW_LOGIN = 600;

  @Inject HomePresenter homePresenter;
  @Inject Handler handler;

  private UIUserData userData;
  @Inject ExternalCommunicationsManager externalCommunicationsManager;
  /**
   * Set before the routing call in loadSectionImages, so later image reloads never route the
   * launch intent again.
   */
  private boolean notificationReaded = false;
  private AppLifecycleListener appLifecycleListener;

  public HomeActivity() {
    this.currentSection = HomeSection.HOME;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Restores the image data saved in onSaveInstanceState, so section builders have URLs after
    // recreation.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(SECTION_IMAGES_KEY)) {
        sectionsImageData =
            (SectionsImagesData) savedInstanceState.getSerializable(SECTION_IMAGES_KEY);
      }
    }

    setMainMenuView(true);
    setDrawerMenuListener(this);
    setContentView(R.layout.cv_activity_home);
    setDrawerLocked(false, true);

    // On a new instance userData is null, so the user is requested from the presenter.
    initData();

    initLifecycle();

    homePresenter.checkNewAppVersion();

    // Skipped when started through navigateFromLogin, which sets HIDE_LOGIN, so a user who just
    // logged in is not sent back to login.
    if (!hideLoginScreen()) {
      checkUserState();
    }
    checkIsShowedTutorials();
  }

  /**
   * False when there is no intent or no HIDE_LOGIN extra.
   */
  private boolean hideLoginScreen() {
    if (getIntent() != null) {
      return getIntent().getBooleanExtra(HIDE_LOGIN, false);
    }
    return false;
  }

  private void checkUserState() {
    // Only an anonymous session with remembered user data gets the login, posted on the injected
    // handler after DELAY_SHOW_LOGIN.
    if (!isLogged() && hasRememberUserData()) {
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          Bundle extras = new Bundle();
          navigateToLoginForResult(HomeActivity.this, extras);
        }
      }, DELAY_SHOW_LOGIN);
    }
  }

  private void checkIsShowedTutorials() {
    // Asks the presenter two seconds after creation whether a tutorial is due; showFirstTutorial
    // and showUpdateTutorial open the tutorial screens.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        homePresenter.shouldTutorials();
      }
    }, 2000);
  }

  private void initLifecycle() {
    // Observes the process-wide lifecycle, with this activity passed as the listener's callback.
    // onDestroy removes the observer again, so it does not hold this activity after destruction.
    appLifecycleListener = new AppLifecycleListener(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleListener);
  }

  private void createNewsIcon() {
    if (newsIconView == null) {
      newsIconView = new NewsIconCustomView(this);
    }
  }

  /**
   * Both buttons are set up on each inflate, so invalidateOptionsMenu is how changes in login
   * state and news count reach the toolbar.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_home_activity, menu);
    configLoginButton(menu);
    configUpNewsButton(menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_login) {
      navigateToLoginForResult(this);
    }

    return super.onOptionsItemSelected(item);
  }

  private void configLoginButton(Menu menu) {
    if (!isLogged()) {
      menu.findItem(R.id.action_login).setVisible(true);
    } else {
      menu.findItem(R.id.action_login).setVisible(false);
    }
  }

  /**
   * The news item shows only when the icon has elements and the home fragment is visible. For
   * example, with 3 unread news while the promotions fragment is shown, the item stays hidden.
   */
  private void configUpNewsButton(Menu menu) {
    MenuItem newsIcon = menu.findItem(R.id.action_news);
    if (newsIconView != null && newsIconView.hasElements() && homeFragment != null
        && homeFragment.isVisible()) {
      newsIcon.setVisible(true);
      newsIcon.setActionView(newsIconView);
      newsIcon.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      newsIcon.getActionView().setEnabled(true);
      newsIcon.getActionView().setClickable(true);
      // The custom action view gets its own click listener, so it does not depend on
      // onOptionsItemSelected for this item.
      newsIcon.getActionView().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          navigateToNewsFromIcon();
        }
      });
    } else {
      newsIcon.setVisible(false);
    }
  }

  protected void navigateToNewsFromIcon() {
    // keepPosition only affects HOME, so false has no effect for NEWS.
    navigateToSection(HomeSection.NEWS, false);
  }

  @Override public boolean isRefreshEnabled() {
    return true;
  }

  protected boolean isMainMenuEnabled() {
    return false;
  }

  protected boolean isBottomBarEnabled() {
    return false;
  }

  /**
   * Home is open to anonymous users; a remembered user is offered the login in checkUserState.
   */
  @Override protected boolean isLoginRequired() {
    return false;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override public DeepLinkHolder checkDeepLinkData(Bundle deepLinkBundle) {
    // Opens promotions when the module key equals promo or promos and ignores other values. It
    // returns null in every case, and onResume removes the key after the call so the redirect
    // fires once.
    if (deepLinkBundle != null && deepLinkBundle.containsKey(
        "DEEPLINK_MODULE_TO_OPEN")) {
      if (deepLinkBundle.get("DEEPLINK_MODULE_TO_OPEN").equals("promo")
          || deepLinkBundle.get("DEEPLINK_MODULE_TO_OPEN").equals("promos")) {
        navigateToPromosSection(false);
      }
    }
    return null;
  }

  /**
   * Runs once per instance, from loadSectionImages. An explicit SECTION_FROM_INTENT position takes
   * priority over an oblazo push in the extras. A push is handled only when its id differs
   * from lastPushId. The id is stored afterwards, so the same push is not routed again when this
   * runs later.
   */
  private void checkInitialPositionForExternalCall() {
    // A null section means no external navigation; tab 0 is the default tab.
    HomeSection sectionToShow = null;
    Alert notificationAlert = null;
    int tabIndex = 0;

    // An explicit section extra wins over any push in the extras; without SECTION_TAB_INDEX it
    // keeps tab 0.
    if (getIntent().hasExtra(SECTION_FROM_INTENT)) {
      int position = getIntent().getIntExtra(SECTION_FROM_INTENT, 0);
      tabIndex = 0;
      if (getIntent().hasExtra(SECTION_TAB_INDEX)) {
        tabIndex = getIntent().getIntExtra(SECTION_TAB_INDEX, 0);
      }
      sectionToShow = HomeSection.fromPosition(position);
    } else {
      if (getIntent().getExtras() != null) {
        Push notificationPush = OblazoPushNotificationHandler.pushFromIntent(getIntent());
        // A push whose id equals the stored one was already routed, so reopening from the same
        // intent does nothing.
        if (notificationPush != null && notificationPush.getId() != notificationReadedPreference.get()) {
          String data = notificationPush.getData();
          if (data != null) {
            notificationAlert = OblazoPushNotificationHandler.obtainAlertFromParams(data);
            if (notificationAlert != null && notificationAlert.getAlertType() != null) {
              sectionToShow = notificationAlert.getAlertType().getHomeSection();
              // A messages alert opens its section on the second tab, index 1.
              if (notificationAlert.getAlertType() == AlertType.MESSAGES) {
                tabIndex = 1;
              }
            }
          }
          // The id is stored even when the data or alert type is missing, so an unreadable push is
          // also skipped next time.
          notificationReadedPreference.set(notificationPush.getId());
        }
      }
    }

    // The tab index is set on the shared enum constant only for this navigation and reset to 0
    // afterwards, so later visits to that section open the default tab.
    if (sectionToShow != null) {
      sectionToShow.setTabIndex(tabIndex);
      // Clears stored alerts first when the intent is flagged as coming from a notification.
      checkFromNotification(sectionToShow);
      // A push alert may start a detail activity, while a plain section extra only swaps
      // fragments.
      if (notificationAlert != null) {
        navigateToSectionFromNotification(notificationAlert, false);
      } else {
        navigateToSection(sectionToShow, false);
      }
      sectionToShow.setTabIndex(0);
    }
  }

  private void navigateToSectionFromNotification(Alert alert, boolean keepPosition) {
    HomeSection section = alert.getAlertType().getHomeSection();
    Class navigateTo = null;
    // Alert types with their own screen start that activity, carrying the from-notification flag
    // and the alert code as the pending section. PROMOS, MESSAGES and NEWS stay here as fragments,
    // and other types do nothing. For example ORDERS starts OrdersActivity, while MESSAGES calls
    // navigateToSection with the alert's home section. currentSection only changes on the fragment
    // path.
    switch (alert.getAlertType()) {
      case RESERVES:
        navigateTo = MyReservationsActivity.class;
        break;
      case PERSONAL_DATA:
        navigateTo = PersonalDataActivity.class;
        break;
      case ORDERS:
        navigateTo = OrdersActivity.class;
        break;
      case EUROVIPS_BILLS:
        navigateTo = EuroVIPSBillsActivity.class;
        break;
      case EUROVIPS_CATEGORY:
        navigateTo = EuroVIPSCategoryActivity.class;
        break;
      case PROMOS:
      case MESSAGES:
      case NEWS:
        navigateToSection(section, keepPosition);
        return;
      default:
        navigateTo = null;
        break;
    }

    if (navigateTo != null) {
      Intent intent = new Intent(HomeActivity.this, navigateTo);
      intent.putExtra("NotificationsGenerator.FromNotification", true);
      intent.putExtra("AutenticatedActivity:pendingSection", alert.getAlertType().getCode());
      navigate(navigateTo, intent);
    }
  }

  private void checkFromNotification(HomeSection pendingSection) {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // Deletes local alerts only when the from-notification flag is true, using the alert types
      // AlertType.fromHomeSection returns for the section.
      boolean clean = extras.getBoolean("NotificationsGenerator.FromNotification", false);
      if (clean) {
        AlertType[] alertType = AlertType.fromHomeSection(pendingSection);
        homePresenter.deleteAlertsFromLocal(alertType);
      }
    }
  }

  @Override protected void onNewIntent(Intent newIntent) {
    // Makes sure the intent handed to the superclass always names a section, defaulting to the one
    // shown now.
    if (!newIntent.hasExtra("drawerLayoutActivity:extraSection")) {
      newIntent.putExtra("drawerLayoutActivity:extraSection", currentSection.getPosition());
    }

    super.onNewIntent(newIntent);
    // setIntent makes later getIntent calls, such as the deep link check in onResume, see the new
    // extras.
    setIntent(newIntent);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putSerializable(SECTION_IMAGES_KEY, sectionsImageData);
    super.onSaveInstanceState(outState);
  }

  public void initData() {
    // Reuses the cached user when set; otherwise the presenter loads it and reports back through
    // userLoaded.
    if (userData == null) {
      homePresenter.loadUser();
    } else {
      userLoaded(userData);
    }

    homePresenter.loadCampaign();
  }

  @Override public List<Object> getModules() {
    return Arrays.asList(new HomeModule());
  }

  @Override protected void onResume() {
    super.onResume();
    // A login completed in this session reinitialises the home screen.
    if (isLoggedInCurrentSession()) {
      reInitHomeActivity();
    }
    checkDeepLinkData(getIntent().getExtras());
    // Removing the key after handling keeps later resumes from reopening promotions.
    getIntent().removeExtra("DEEPLINK_MODULE_TO_OPEN");
    updateDrawerCheckedSection(currentSection);
    homePresenter.onResume();

    // Home data is fetched only when the home fragment is missing or holds an empty list, so
    // resuming with loaded content skips the request.
    if (homeFragment == null
        || homeFragment.getHomeData() == null
        || homeFragment.getHomeData().size() == 0) {
      homePresenter.loadData();
    }
    // Refresh ends each resume disabled, overriding the value navigateTo set for the current
    // fragment.
    setRefreshEnabled(false);
  }


  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful login reloads the screen; other results of that request are ignored.
    if (requestCode == LOGIN_REQUEST && RESULT_OK == resultCode) {
      reInitHomeActivity();
    } else if (requestCode == UPGRADE_CODE && RESULT_OK == resultCode) {
      // Returning from the store needs no action
    } else if (requestCode == RATING_CODE) {
      // Rating results reach the promotions fragment only when it has been created.
      if (promosListFragment != null) {
        promosListFragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override protected void onPause() {
    // The presenter pauses before the superclass.
    homePresenter.onPause();
    super.onPause();
  }

  @Override public void userLoaded(UIUserData userData) {
    this.userData = userData;
  }

  @Override
  public void onDrawerMenuItemSelected(HomeSection position, boolean keepPosition,
      Alert... alerts) {
    // Logout first asks for confirmation, and the confirmed path continues in
    // logoutFromCloseSession. Other sections hide any progress and navigate with fromMenu true,
    // which selects the menu analytics events.
    if (position == HomeSection.LOGOUT) {
      LogOutConfirmationDialogFragment
          confirmationFragment = new LogOutConfirmationDialogFragment();
      confirmationFragment.show(getSupportFragmentManager(), "logoutFromCloseSession");
    } else {
      hideProgress();
      navigateToSection(position, keepPosition, true, alerts);
    }
  }

  @Override public void onUpdatedNewsAlerts(int updatedAlerts) {
    // Only a positive count creates and fills the badge. The menu is rebuilt in every case, which
    // hides the news item once hasElements is false.
    if (updatedAlerts > 0) {
      createNewsIcon();
      newsIconView.setHasElements(true);
      newsIconView.updateText(updatedAlerts);
    }
    invalidateOptionsMenu();
  }

  private void navigateToSection(HomeSection position, boolean keepPosition) {
    // Non-menu navigation: fromMenu false and no alerts.
    navigateToSection(position, keepPosition, false);
  }

  private void navigateToSection(HomeSection position, boolean keepPosition, boolean fromMenu,
      Alert... alert) {

    // A null section is ignored and currentSection keeps its value.
    if (position == null) return;

    // Sections without a case open nothing but still become currentSection. VIPS_CARD,
    // PERSONAL_DATA, MGM and MISSION_AND_PRINCIPLES start other activities and are recorded too,
    // so a later back press here returns to HOME.
    switch (position) {
      case HOME:
        if (fromMenu) trackEvent("Inicio en el menú", "menu", "menu/inicio");
        navigateToHomeFragment(keepPosition);
        break;
      case CLUB_VIPS:
        navigateToValviRoSection(fromMenu, alert);
        break;
      case NEWS:
        navigateToNewsSection(fromMenu, position.getTabIndex(), alert);
        break;
      case MAP_RESERVATIONS:
        navigateToLocationSection(fromMenu, alert);
        break;
      case PROMOTIONS:
        resetPromosAlerts(alert);
        navigateToPromosSection(fromMenu);
        break;
      case PAYMENTS:
        navigateToPaymentsSection(fromMenu, alert);
        break;
      case SETTINGS:
        navigateToSettingsSection(fromMenu);
        break;
      case MGM:
        navigateToMGMSection(fromMenu);
        break;
      case VIPS_CARD:
        navigateToUserQR();
        break;
      case PERSONAL_DATA:
        navigateToPersonalData();
        break;
      case ORDERS:
        navigateToOrders(fromMenu, alert);
        break;
      case MISSION_AND_PRINCIPLES:
        navigateToMissionAndPrinciples(fromMenu, alert);
        break;
    }

    currentSection = position;
  }

  private void resetPromosAlerts(Alert[] alert) {
    getNavigationDrawerFragment().resetPromosAlerts(alert);
  }

  private void navigateToUserQR() {
    trackEvent("Tarjeta Club VIPS", "inicio", "inicio/tarjeta-club-vips");
    if (isLogged()) {
      navigate(QrUserActivity.class);
    } else {
      // Anonymous users go to login first, with the QR screen passed as the target.
      navigateToLoginForResult(this, QrUserActivity.class);
    }
  }

  private void navigateToPersonalData() {
    if (isLogged()) {
      navigate(PersonalDataActivity.class);
    } else {
      navigateToLoginForResult(this, PersonalDataActivity.class);
    }
  }


  private void navigateToMissionAndPrinciples(boolean fromMenu, Alert[] alerts) {
    trackEvent("Mision y principios", "menu", "menu/mision-y-principios");
    navigate(MissionAndPrinciplesActivity.class);
  }

  private void navigateToPaymentsSection(boolean fromMenu, Alert... alerts) {
    if (fromMenu) trackEvent("Pagos en el menú", "menu", "menu/pagos");
    // The image URL is null while section images are missing; the drawer fragment is set as the
    // push-consumed callback.
    PaymentsMenuFragment paymentsMenuFragment =
        PaymentsMenuFragment.newInstance(sectionsImageData == null ? null
            : sectionsImageData.getImageUrl(HomeSection.PAYMENTS), alerts);
    paymentsMenuFragment.setPushNotificationConsumedCallback(getNavigationDrawerFragment());
    navigateTo(paymentsMenuFragment);
  }

  private void navigateToSettingsSection(boolean fromMenu) {
    if (fromMenu) trackEvent("Mas en el menú", "menu", "menu/mas");
    navigateTo(
        SettingsFragment.newInstance(sectionsImageData == null ? null : sectionsImageData.getImageUrl(HomeSection.SETTINGS)));
  }

  private void navigateToPromosSection(boolean fromMenu) {
    trackEmmaEvent("a9c9cfab57b4328284e8f312d9806e2d");
    if (fromMenu) {
      trackEvent("Promociones en el menú", "menu", "menu/promociones");
    } else {
      trackEvent("Mis promociones", "inicio", "inicio/promociones");
    }
    // Creates the promotions fragment once and reuses it. The drawer check is set here because the
    // deep link path calls this method directly and bypasses navigateToSection.
    if (promosListFragment == null) {
      promosListFragment = PromosFragment.newInstance();
    }

    navigateTo(promosListFragment);
    updateDrawerCheckedSection(HomeSection.PROMOTIONS);
  }

  private void navigateToMGMSection(boolean fromMenu) {
    if (fromMenu) trackEvent("Invita a tus amigos", "menu", "menu/mgm");
    navigate(MemberGetMemberActivity.class, new Bundle());
  }

  private void navigateToFavouritesSection(boolean fromMenu) {
    if (fromMenu) trackEvent("Favoritos en el menú", "menu", "menu/favoritos");
    navigateTo(FavouritesMenuFragment.newInstance(sectionsImageData == null ? null
        : sectionsImageData.getImageUrl(HomeSection.FAVOURITES)));
  }

  private void navigateToLocationSection(boolean fromMenu, Alert... alerts) {
    if (fromMenu) {
      trackEvent("Mapa y reservas desde el menu", "inicio", "menu/mapa");
    } else {
      trackEvent("Mapa y reservas", "inicio", "inicio/mapa");
    }

    MapReservationsMenuFragment fragment =
        MapReservationsMenuFragment.newInstance(sectionsImageData == null ? null
            : sectionsImageData.getImageUrl(HomeSection.MAP_RESERVATIONS), alerts);
    fragment.setPushNotificationConsumedCallback(getNavigationDrawerFragment());
    navigateTo(fragment);
  }

  private void navigateToValviRoSection(boolean fromMenu, Alert... alerts) {
    if (!fromMenu) {
      trackEvent("Tarjeta Club VIPS", "inicio", "inicio/tarjeta-club-vips");
    } else {
      trackEvent("Club VIPS en el menú", "menu", "menu/club-vips");
    }
    ValviRoMenuFragment valviRoMenuFragment =
        ValviRoMenuFragment.newInstance(sectionsImageData != null ? ValviRoMenuFragment
            .getSectionImages(sectionsImageData) : null, alerts);
    valviRoMenuFragment.setPushNotificationConsumedCallback(getNavigationDrawerFragment());
    navigateTo(valviRoMenuFragment);
  }

  private void navigateToNewsSection(boolean fromMenu, int selectedTab, Alert... alert) {
    if (!fromMenu) {
      trackEvent("Inbox", "inicio", "inicio/news");
    } else {
      trackEvent("Inbox en el menú", "menu", "menu/news");
    }
    // A new fragment on each visit, opened on the section's tab index, for example 1 for a
    // messages push.
    NewsFragment news = NewsFragment.newInstance();
    news.setDefaultTagSelection(selectedTab);
    navigateTo(news);
    updateDrawerCheckedSection(HomeSection.NEWS);
  }

  private void navigateToOrders(boolean fromMenu, Alert... alert) {
    if (fromMenu) trackEvent("Pedido en el menú", "menu", "menu/pedidos");

    OrdersMenuFragment ordersMenuFragment = OrdersMenuFragment.newInstance(
        sectionsImageData == null ? null : sectionsImageData.getImageUrl(HomeSection.ORDERS),
        alert);
    ordersMenuFragment.setPushNotificationConsumedCallback(getNavigationDrawerFragment());
    navigateTo(ordersMenuFragment);
  }

  private void navigateToHomeFragment(boolean keepPosition) {
    if (homeFragment == null) {
      homeFragment = HomeFragment.newInstance();
    }
    // keepPosition false tells the reused home fragment to reset its position.
    homeFragment.setMustResetPosition(!keepPosition);
    navigateTo(homeFragment);
  }

  private void navigateTo(Fragment fragment) {
    // Refresh is enabled only for list fragments.
    setRefreshEnabled(fragment instanceof BaseListFragment);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, fragment)
        .commitAllowingStateLoss();
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType errorResponse) {
    super.onServerErrorReceived(errorResponse);

    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    // The error is shown inline only when the home fragment is the one in the container.
    if (fragment instanceof HomeFragment) {
      ((HomeFragment) fragment).showError(errorResponse);
    }
  }

  @Override
  public void onServerErrorReceived(ErrorServerResponseType errorResponse, String errorCode) {
    super.onServerErrorReceived(errorResponse, errorCode);

    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (fragment instanceof HomeFragment) {
      ((HomeFragment) fragment).showError(errorResponse, errorCode);
    }
  }

  @Override public void onRefresh() {
    super.onRefresh();

    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    // Refresh reaches only fragments that implement RefreshableFragment.
    if (fragment instanceof RefreshableFragment) {
      ((RefreshableFragment) fragment).refresh();
    }
  }

  @Override public void onFilterClick(boolean hasFilters) {
    if (promosListFragment != null) {
      // Forwards to the promotions fragment with false, when it exists.
      promosListFragment.onFilterClick(false);
    }
  }

  @Override public void addPromosFilterFragment() {
    setEndDrawer(R.layout.fragment_inbox_filters);
  }

  @Override public boolean isDrawerOpen() {
    return super.isDrawerOpen();
  }

  @Override public void onReadAllNews() {
    // Zeroes the drawer count and clears the icon flag, then onUpdatedNewsAlerts(0) rebuilds the
    // menu, which hides the news item.
    getNavigationDrawerFragment().upDateNewsNotificationNumber(0);
    if (newsIconView != null) {
      newsIconView.setHasElements(false);
    }
    onUpdatedNewsAlerts(0);
  }

  @Override public void loadHomeMenu(HomeSectionsData sectionsData) {
    // Creates the home fragment if needed, so the menu data is held even before it is shown.
    if (homeFragment == null) {
      homeFragment = HomeFragment.newInstance();
    }
    homeFragment.loadHomeMenu(sectionsData);
  }

  @Override public void loadSectionImages(SectionsImagesData sectionsImagesData) {
    this.sectionsImageData = sectionsImagesData;

    // Images are stored first, so the routing below already has URLs for the section fragments.
    if(!notificationReaded){
      notificationReaded = true;
      checkInitialPositionForExternalCall();
    }
  }

  @Override public void loadPromosHomeImage(String promosImageUrl) {
    // Ignored when the home fragment does not exist yet.
    if (homeFragment != null) {
      homeFragment.setPromosHomeMenuImage(promosImageUrl);
    }
  }

  @Override public void showFirstTutorial() {
    navigate(FirstTutorialActivity.class);
  }

  @Override public void showUpdateTutorial() {
    navigate(FirstUpdateTutorialActivity.class);
  }

  @Override public void notifyTutorialForReady() {
    Intent intent = new Intent("com.valviro.app.tutorial.READY_TUTORIAL_INTENT_ACTION");
    sendBroadcast(intent);
  }

  @Override public void onForeground() {
    // On return to the foreground the drawer refreshes its news.
    getNavigationDrawerFragment().updateNews();
  }

  @Override public void onBackground() {

  }

  @Override public void navigateToPlayStore(String url) {
    // The store URL goes to the update screen, and this activity finishes so back cannot return to
    // home.
    Intent intent = new Intent(HomeActivity.this, ForceUpdateAppActivity.class);
    intent.putExtra("url_store", url);
    startActivity(intent);
    finish();
  }

  @Override public void upgradeAppDialog(String title, String message, String version) {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(HomeActivity.this, R.style.AppCompatAlertDialogStyle);
    // The version is appended to the title text; the negative button only closes the dialog.
    builder.setTitle(getString(R.string.new_version_available) + " " + version);
    builder.setMessage(message);

    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int i) {
      }
    });

    builder.setPositiveButton(R.string.rate_vips_app, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int i) {
        trackEvent("Valorar app", "login/registro", "login/valorar");
        // The version check is reset before the store opens; the result returns under
        // UPGRADE_CODE.
        homePresenter.resetVersionCheck();
        externalCommunicationsManager.openUrlForResult("market://details?id=com.valviro.app", HomeActivity.this, UPGRADE_CODE);
      }
    });
    builder.create().show();
  }

  @Override public void logoutFromCloseSession() {
    // Progress stays until onLogoutFinished. Session data is reset in the same step as the
    // presenter call, not when it finishes.
    showProgress();
    homePresenter.logoutFromCloseSession();
    resetSessionData(false);
  }

  @Override public void onLogoutFinished() {
    hideProgress();
    // Restarts through ReInitHomeActivity and finishes this instance so it does not remain in the
    // back stack.
    navigate(ReInitHomeActivity.class, new Bundle());
    finish();
  }

  @Override public void loadCampaigns() {
    // Campaigns are reloaded only for a logged-in user.
    if (isLogged()) {
      homePresenter.loadCampaign();
    }
  }

  @Override public void onHomeMenuClicked(HomeSection homeSection) {
    // PAYMENTS from the home menu only sets currentSection to HOME and opens nothing here; other
    // sections go to onMenuItemSelected with keepPosition false.
    if (homeSection == HomeSection.PAYMENTS) {
      currentSection = HomeSection.HOME;
    } else {
      onMenuItemSelected(homeSection, false);
    }
  }

  @Override public void onBackPressed() {
    // From any non-home section with the drawer closed, back returns to HOME instead of leaving.
    // For example on PROMOTIONS back opens home, while on HOME or with the drawer open the
    // superclass handles it.
    if (currentSection != HomeSection.HOME && !isDrawerOpen()) {
      onMenuItemSelected(HomeSection.HOME, false);
    } else {
      super.onBackPressed();
    }
  }

  public static void navigateFromLogin(Context context, Intent i) {
    Intent intent = new Intent(context, HomeActivity.class);
    // Copies the caller's extras, or starts an empty bundle, then adds HIDE_LOGIN so onCreate
    // skips checkUserState.
    Bundle extras = i.getExtras();
    if (extras == null) {
      extras = new Bundle();
    }
    extras.putBoolean(HIDE_LOGIN, true);
    intent.putExtras(extras);
    context.startActivity(intent);
  }

  @Override protected void onDestroy() {
    // Null when onCreate did not reach initLifecycle.
    if (appLifecycleListener != null) {
      ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleListener);
    }
    super.onDestroy();
    Log.d(TAG, "ON DESTROY HOME");
  }
}
