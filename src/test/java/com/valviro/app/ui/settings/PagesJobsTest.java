/*
 * Drives the settings and page screens on the real app under Robolectric, against a stub backend
 * started once for the whole class. Most tests start home, tap a drawer row, then follow the
 * intent that was started into the next screen with startNext. The "valviro" preferences file is
 * where the tests seed the app's state and read back what it stored: the minimum version and store
 * address, the first-tutorial flag, the theme and the payment page address. The web page tests
 * only check that the last URL the WebView loaded begins with the stub server's address.
 */
package com.valviro.app.ui.settings;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;

import com.squareup.picasso.PicassoProvider;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.ConfigChecker;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.home.HomePresenter;
import com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesActivity;
import com.valviro.app.ui.themes.ThemeSelectorActivity;
import com.valviro.app.ui.tutorials.TutorialListActivity;
import com.valviro.app.ui.tutorials.base.TutorialBaseActivity;
import com.valviro.app.ui.update.ForceUpdateAppActivity;
import com.valviro.app.ui.webviews.WebViewBaseActivity;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The forced update, the settings' themes, tutorials and app share,
 * the first-use tutorial, and the mission and Visa web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesJobsTest {

  /**
   * Shared by every test in the class: it is started in startBackend and stopped in stopBackend.
   */
  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  /** Android creates the manifest's providers as the app starts, Robolectric only on first use. */
  @Before public void createProviders() {
    // The authority is the app's package name plus the Picasso suffix, so it matches the one the
    // provider is registered under.
    Robolectric.setupContentProvider(PicassoProvider.class,
        RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  /**
   * Mode 0 is Context.MODE_PRIVATE. The name has to be the file the app itself writes, because the
   * tests both seed values here and read values back from here.
   */
  private static SharedPreferences appPreferences() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0);
  }

  @Test public void tooOldAVersionIsSentToTheStore() throws Exception {
    // A minimum version this high makes the running app count as too old, so home's start sends
    // the member to the update screen; apply updates the in-memory preferences at once, so home
    // reads these values.
    appPreferences().edit().putString("min_app_version", "99.0")
        .putString("store_url", "market://details?id=com.valviro.app").apply();
    HomeActivity home = start(HomeActivity.class);
    Activity update = startNext(home);
    assertEquals(ForceUpdateAppActivity.class, update.getClass());
    update.findViewById(R.id.btn_update_now).performClick();
    // The update button starts an intent whose data is exactly the stored store address.
    Intent store = shadowOf(update).getNextStartedActivity();
    assertEquals("market://details?id=com.valviro.app", store.getDataString());
  }

  @Test public void firstStartShowsTheFirstTutorial() throws Exception {
    final HomeActivity home = start(HomeActivity.class);
    // The lambda returns null until the tutorial intent appears, so waitFor keeps polling. Each
    // getNextStartedActivity call takes one intent off the queue, so any other starts that come
    // earlier are dropped along the way.
    Intent tutorial = waitFor(() -> {
      Intent next = shadowOf(home).getNextStartedActivity();
      return next != null && next.getComponent().getClassName().equals(FirstTutorialActivity.class.getName()) ? next : null;
    });
    // Builds the tutorial from the very intent home sent, so it gets the same extras.
    Activity shown = start(FirstTutorialActivity.class, tutorial);
    // Skipping has to both finish the screen and store first_tutorial_shown, which is what keeps
    // later starts from showing it again.
    shadowOf(shown).clickMenuItem(R.id.action_skip_tutorial);
    assertTrue(shown.isFinishing());
    assertTrue(appPreferences().getBoolean("first_tutorial_shown", false));
  }

  @Test public void settingsOpenTheThemesAndTheChosenOneIsKept() throws Exception {
    ClubScreens.login();
    HomeActivity home = settings();
    home.findViewById(R.id.settings_themes).performClick();
    Activity themes = startNext(home);
    assertEquals(ThemeSelectorActivity.class, themes.getClass());
    // With -1 as the default meaning nothing is stored, any stored value shows that button_action
    // saved a theme.
    themes.findViewById(R.id.button_action).performClick();
    idle();
    assertNotEquals(-1, appPreferences().getInt("theme", -1));
  }

  @Test public void themesScreenTurnedKeepsItsPages() throws Exception {
    ClubScreens.login();
    HomeActivity home = settings();
    home.findViewById(R.id.settings_themes).performClick();
    // turn recreates the screen as a rotation would; the pager must still hold a page that is
    // shown.
    Activity themes = ClubScreens.turn(startNext(home));
    ViewPager pages = (ViewPager) themes.findViewById(R.id.tutoPager);
    assertTrue(pages.getChildCount() > 0 && pages.getChildAt(0).isShown());
  }

  @Test public void settingsOpenTheTutorialsAndOneReplays() throws Exception {
    HomeActivity home = settings();
    home.findViewById(R.id.settings_tutorials).performClick();
    Activity list = startNext(home);
    assertEquals(TutorialListActivity.class, list.getClass());
    ListView rows = (ListView) find(list.getWindow().getDecorView(), ListView.class);
    // getChildAt counts the laid-out rows, so child 1 is the second visible row and the list must
    // show at least two.
    rows.performItemClick(rows.getChildAt(1), 1, 1);
    assertEquals(TutorialBaseActivity.class, startNext(list).getClass());
  }

  @Test public void settingsShareTheAppsStoreLink() {
    HomeActivity home = settings();
    home.findViewById(R.id.share_app_button).performClick();
    Intent chooser = shadowOf(home).getNextStartedActivity();
    // Sharing goes through a chooser, and the actual ACTION_SEND intent is wrapped in its
    // EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).length() > 0);
  }

  @Test public void missionPageFromAnEmployeesDrawerLoadsTheAddressTheServerGives() throws Exception {
    HomeActivity home = ClubScreens.loginFromHome("empleado@example.com", "empleado-secret");
    // Clears the intents left by the login flow, so that startNext picks up the screen opened by
    // the mission row.
    ClubScreens.forgetStarted(home);
    ClubScreens.tapDrawerRow(home, HomeSection.MISSION_AND_PRINCIPLES);
    Activity mission = startNext(home);
    assertEquals(MissionAndPrinciplesActivity.class, mission.getClass());
    final WebView page = (WebView) mission.findViewById(R.id.alliances_for_opportunities_webview);
    String url = waitFor(() -> shadowOf(page).getLastLoadedUrl());
    // The address has to start with the stub's loopback host, port and /pages/mission path, which
    // shows it came from the server's answer.
    assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.port() + "/pages/mission"));
  }

  @Test public void visaPageOpensFromPayments() throws Exception {
    ClubScreens.login();
    HomeActivity home = start(HomeActivity.class);
    // the address comes with the configuration splash asks for, through the same checker
    configChecker(home).getConfig();
    waitFor(() -> appPreferences().getString("visa_url", null));
    ClubScreens.tapDrawerRow(home, HomeSection.PAYMENTS);
    // Forgotten after the drawer tap, so that only the Visa button's start is seen.
    ClubScreens.forgetStarted(home);
    home.findViewById(R.id.fragment_payments_menu_button_visa_valviro).performClick();
    Activity visa = startNext(home);
    assertEquals(WebViewBaseActivity.class, visa.getClass());
    final WebView page = (WebView) visa.findViewById(R.id.allergens_webview);
    String url = waitFor(() -> shadowOf(page).getLastLoadedUrl());
    assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.port()));
  }

  /**
   * Depth-first search that can also match the root itself; it returns the first match in child
   * order, or null.
   */
  private static android.view.View find(android.view.View view, Class<?> type) {
    if (type.isInstance(view)) return view;
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Reads through two private fields by reflection, homePresenter on HomeActivity and then
   * configChecker on HomePresenter; renaming either one makes getDeclaredField throw
   * NoSuchFieldException.
   */
  public static ConfigChecker configChecker(HomeActivity home) throws Exception {
    java.lang.reflect.Field presenter = HomeActivity.class.getDeclaredField("homePresenter");
    presenter.setAccessible(true);
    java.lang.reflect.Field checker = HomePresenter.class.getDeclaredField("configChecker");
    checker.setAccessible(true);
    return (ConfigChecker) checker.get(presenter.get(home));
  }

  /** Home with the drawer's settings section shown. */
  private static HomeActivity settings() {
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.SETTINGS);
    // Drops the drawer's own starts, so the callers' startNext only sees the screen their tap
    // opens.
    ClubScreens.forgetStarted(home);
    return home;
  }
}
