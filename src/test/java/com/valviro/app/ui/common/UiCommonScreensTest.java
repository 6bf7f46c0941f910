package com.valviro.app.ui.common;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.common.drawer.NavigationDrawerFragment;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Screens on the shared bases: a list screen (BaseListActivity, drawer frame, toolbar,
 * BaseListFragment), the wallet's notifications, opened from the payments menu of home's drawer
 * by a member who has none.
 */
@RunWith(RobolectricTestRunner.class)
public class UiCommonScreensTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void listScreenHasToolbarDrawerOptionsAndItsListWithEmptyText() throws Exception {
    PaymentsTestSupport.login();
    HomeActivity home = PaymentsTestSupport.paymentsFromDrawer(PaymentsTestSupport.home(), 0);
    home.getSupportFragmentManager().findFragmentById(R.id.container).getView()
        .findViewById(R.id.fragment_payments_menu_notification_number).performClick();
    PrepaidCardNotificationsActivity activity = (PrepaidCardNotificationsActivity) ClubScreens.startNext(home);
    FragmentManager fragments = activity.getSupportFragmentManager();

    assertNotNull(activity.getSupportActionBar());

    NavigationDrawerFragment drawer =
        (NavigationDrawerFragment) fragments.findFragmentById(R.id.menu_navigation_drawer);
    // the list is the fragment's root, which takes the <fragment> tag's id
    ListView options = (ListView) drawer.getView();
    // the user header row plus one row per section offered to the member
    assertTrue(options.getAdapter().getCount() > 1);

    BaseListFragment list = (BaseListFragment) fragments.findFragmentById(R.id.fragment_container);
    assertNotNull(list.getHeaderListView());
    ClubScreens.waitFor(() -> list.getEmptyTextView().getVisibility() == View.VISIBLE);
    assertEquals(activity.getString(R.string.empty_notifications), list.getEmptyTextView().getText().toString());
  }
}
