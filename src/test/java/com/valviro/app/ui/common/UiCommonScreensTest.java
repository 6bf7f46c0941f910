package com.valviro.app.ui.common;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.valviro.app.R;
import com.valviro.app.ui.common.drawer.NavigationDrawerFragment;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens on the shared bases: a list screen (BaseListActivity, drawer frame, toolbar,
 * BaseListFragment) opened through the real application and its object graph.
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
}
