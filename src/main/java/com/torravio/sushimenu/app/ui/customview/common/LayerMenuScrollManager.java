package com.torravio.sushimenu.app.ui.customview.common;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Singeton for synchronize scrolls between lists.
 */
public class LayerMenuScrollManager implements AbsListView.OnScrollListener {
  private static final String TAG = LayerMenuScrollManager.class.toString();
  /**
   * Created eagerly, so every caller shares one observer list for the whole process.
   */
  private static LayerMenuScrollManager ourInstance = new LayerMenuScrollManager();
  private List<ListView> observers = new ArrayList<>();

  private LayerMenuScrollManager() {
  }

  public static LayerMenuScrollManager getInstance() {
    return ourInstance;
  }

  /**
   * Observers that watch scroll movement on {@link com.torravio.sushimenu.app.ui.customview.lists.common.LayerMenuMainListView}
   * @param observer
   */
  public void addObserver(ListView observer) {
    // A list already registered is skipped, so it is never added or hooked twice.
    if (!observers.contains(observer)) {
      observers.add(observer);
      // This replaces whatever scroll listener the list had before.
      observer.setOnScrollListener(this);
    }

  }

  /**
   * Show one item in visible area when the user press the screen.
   * @param view the list view with showing an item bigger than visible area.
   * @param scrollState Code corresponding to the scroll state of the view.
   */
  @Override public void onScrollStateChanged(final AbsListView view, int scrollState) {

    if (scrollState == SCROLL_STATE_IDLE) {

      // Posted so the check runs after the list has laid out its final position.
      view.post(new Runnable() {
        @Override public void run() {
          View bottomScrollSushiItem = view.getChildAt(0);
          // A first row partly above the top is scrolled past by its bottom edge; top -40, bottom
          // 160 scrolls 160 px so the next row starts at 0.
          if (bottomScrollSushiItem.getTop() < 0) {
            view.smoothScrollBy(bottomScrollSushiItem.getBottom(), 500);
          }
        }
      });
    }
  }

  /**
   * Synchronize scroll groups with {@link com.torravio.sushimenu.app.ui.customview.lists.common.LayerMenuMainListView}
   * @param view the view whose state is being monitored. This should always be the application's
   *             {@link ListView} object.
   * @param firstVisibleItem the index of the first visible cell (ignore if visibleItemCount == 0)
   * @param visibleItemCount the number of visible cells
   * @param totalItemCount the number of items in the list adaptor
   */
  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {

    View bottomScrollSushiItem = view.getChildAt(0);
    if (bottomScrollSushiItem != null) {

      for (ListView observer : observers) {
        // Lists are matched by view id, so any list sharing the source's id is skipped.
        boolean isEqualView = view.getId() == observer.getId();
        if (!isEqualView) {
          if (observer.getChildAt(firstVisibleItem - observer.getFirstVisiblePosition()) != null
              && view.getChildAt(0) != null) {
            double itemRatioHeight =
                observer.getChildAt(firstVisibleItem - observer.getFirstVisiblePosition()).getHeight();
            itemRatioHeight /= view.getChildAt(0).getHeight();
            // Offsets scale by row-height ratio: observer row 100, source row 200, source top -50
            // gives -25.
            double ratioTop = bottomScrollSushiItem.getTop() * itemRatioHeight;
            observer.setSelectionFromTop(firstVisibleItem, (int) ratioTop);

            Log.d(TAG, "smooth scroll to: " + ratioTop);
          }
        }
      }
    }
  }

  /**
   * Clear all observers.
   */
  public void clearAll() {
    // Only empties the list; registered lists keep this manager as their scroll listener.
    observers.clear();
  }
}
