/*
 * Base for list screens that allows pull-to-refresh only while the list sits at its top. onCreate
 * paints the window in the primary color, and setContentView locks the drawer. Both scroll
 * callbacks feed onScroll(View).
 */
package com.valviro.app.ui.common.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.valviro.app.ui.common.fragments.BaseListFragment.BaseListFragmentCallback;

public abstract class BaseListActivity extends DrawerLayoutActivity
    implements BaseListFragmentCallback {

  private static boolean canViewScrollUp(View view) {
    // A direction of -1 asks about upward scrolling, so this is false once the view is at its top.
    return view.canScrollVertically(-1);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(new ColorDrawable(findPrimaryColor()));
  }

  @Override public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    setDrawerLocked(true, true);
  }

  @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    // Only touch-driven scroll-state changes recompute the refresh flag here; onScroll below
    // recomputes it on every scroll.
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
      onScroll(absListView);
    }
  }

  @Override
  public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    onScroll(absListView);
  }

  public void onScroll(View view) {
    setRefreshEnabled(!canViewScrollUp(view));
  }
}
