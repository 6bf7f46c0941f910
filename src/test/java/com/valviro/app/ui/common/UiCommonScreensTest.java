package com.valviro.app.ui.common;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.valviro.app.R;
import com.valviro.app.ui.common.drawer.NavigationDrawerFragment;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;
import com.valviro.app.ui.utils.deeplinks.DeepLinkHolder;
import com.valviro.app.ui.utils.deeplinks.DeepLinkScreenLauncher;
import com.valviro.app.ui.utils.deeplinks.DeepLinksUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens on the shared bases: a list screen (BaseListActivity, drawer frame, toolbar,
 * BaseListFragment) opened through the real application and its object graph, and where a deep link
 * leads once there is a session.
 */
@RunWith(RobolectricTestRunner.class)
public class UiCommonScreensTest {

  @Test public void listScreenHasToolbarDrawerOptionsAndItsListWithEmptyText() {
    PrepaidCardNotificationsActivity activity =
        Robolectric.buildActivity(PrepaidCardNotificationsActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    FragmentManager fragments = activity.getSupportFragmentManager();

    assertNotNull(activity.getSupportActionBar());

    NavigationDrawerFragment drawer =
        (NavigationDrawerFragment) fragments.findFragmentById(R.id.menu_navigation_drawer);
    // the list is the fragment's root, which takes the <fragment> tag's id
    ListView options = (ListView) drawer.getView();
    // the user header row plus one row per section offered to a user who has not logged in
    assertTrue(options.getAdapter().getCount() > 1);

    BaseListFragment list = (BaseListFragment) fragments.findFragmentById(R.id.fragment_container);
    assertNotNull(list.getHeaderListView());
    activity.loadNotificationsData(Collections.emptyList());
    assertEquals(View.VISIBLE, list.getEmptyTextView().getVisibility());
  }

  @Test public void deepLinkWithSessionOpensHomeWithItsModuleAndCode() {
    final List<Object> launched = new ArrayList<>();
    DeepLinkScreenLauncher launcher = new DeepLinkScreenLauncher() {
      @Override public void launchScreen(Class<?> screen, Bundle params, boolean facebookOrigin) {
        launched.add(screen);
        launched.add(params);
        launched.add(facebookOrigin);
      }

      @Override public void launchScreen(Class<?> screen, Bundle params) {
      }

      @Override public void launchScreen(Class<?> screen) {
      }
    };
    DeepLinkHolder holder = new DeepLinkHolder("promos", Collections.singletonMap("code", "A1"));
    holder.setIsFacebook(true);

    DeepLinksUtils.startRequestedScreen(launcher, holder);

    assertSame(HomeActivity.class, launched.get(0));
    assertEquals("promos", ((Bundle) launched.get(1)).getString("DEEPLINK_MODULE_TO_OPEN"));
    assertEquals("A1", ((Bundle) launched.get(1)).getString("code"));
    assertEquals(true, launched.get(2));
  }
}
