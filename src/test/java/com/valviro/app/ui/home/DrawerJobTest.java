package com.valviro.app.ui.home;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.common.drawer.NavigationOption;
import com.torravio.valviro.core.data.HomeSection;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * When the app comes to the foreground, the drawer's news row counts what the
 * backend has that was not read yet: the news for an anonymous user, the news and the messages for
 * the member.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void drawerCountsTheUnreadNewsOfAnAnonymousUserAndOfTheMember() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Android creates the manifest's providers as the app starts, Robolectric only on first use:
    // the lifecycle library's starts the process lifecycle that home listens to
    ProviderInfo lifecycle = app.getPackageManager().resolveContentProvider(app.getPackageName() + ".lifecycle-trojan", 0);
    Robolectric.setupContentProvider(Class.forName(lifecycle.name).asSubclass(ContentProvider.class), lifecycle.authority);
    Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    ActivityController<HomeActivity> anonymous = Robolectric.buildActivity(HomeActivity.class).setup();
    assertEquals("1", waitFor(() -> newsBadge(anonymous.get())));

    // the app goes to the background; the member logs in and comes back to home
    anonymous.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    ClubScreens.login();
    HomeActivity home = ClubScreens.start(HomeActivity.class);
    assertEquals("2", waitFor(() -> newsBadge(home)));
  }

  /** The badge of the news row in the opened drawer, once it shows one. */
  private static String newsBadge(HomeActivity home) {
    ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
    idle();
    ListView list = (ListView) home.getSupportFragmentManager().findFragmentById(R.id.menu_navigation_drawer).getView();
    for (int i = list.getFirstVisiblePosition(); i <= list.getLastVisiblePosition(); i++) {
      Object option = list.getItemAtPosition(i);
      if (option instanceof NavigationOption && ((NavigationOption) option).getHomeSection() == HomeSection.NEWS) {
        TextView badge = (TextView) list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(R.id.navigation_drawer_item_badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
      }
    }
    return null;
  }
}
