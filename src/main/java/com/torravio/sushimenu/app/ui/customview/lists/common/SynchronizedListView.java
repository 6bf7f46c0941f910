/*
 * Mirrors this list's scroll onto other SynchronizedListViews registered as observers, each
 * tracked as ACTIVE or DESACTIVE. onScroll passes the first row's top, scaled by the ratio of
 * first-child heights, to every active observer through setSelectionFromTop(this, ...). That call
 * marks the sender DESACTIVE in the receiver's own map, so the receiver's resulting scroll is not
 * echoed back. When scrolling stops, the list snaps so its first row is fully visible, unless
 * blocked, and reactivates itself in every observer. For the echo to be suppressed, lists must
 * register each other in both directions.
 */
package com.torravio.sushimenu.app.ui.customview.lists.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link ListView} that synchronize all options of menu with the rest of lists.
 */
public class SynchronizedListView extends ListView implements AbsListView.OnScrollListener {

  private static final String TAG = SynchronizedListView.class.toString();

  public static enum LISTSTATE {
    ACTIVE(true), DESACTIVE(false);

    LISTSTATE(boolean state) {
      this.active = state;
    }

    boolean active = true;
  }

  /**
   * Keyed by instance, but onScroll and setSelectionFromTop match lists by getId, so lists sharing
   * an id are treated as the same view.
   */
  private HashMap<SynchronizedListView, LISTSTATE> observers = new HashMap<>();
  /**
   * When true, the next onScroll that has a first child is swallowed without syncing. It is reset
   * whenever an observer is set ACTIVE here.
   */
  private boolean firstScroll = true;
  private OnScrollListener onScrollListener;
  private boolean enableScroll = true;
  private boolean blockedScroll = false;

  public SynchronizedListView(Context context) {
    this(context, null);
  }

  public SynchronizedListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public SynchronizedListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Installs this as the platform listener; the override below keeps any other listener for
    // forwarding.
    setOnScrollListener(this);
  }

  private void addObserver(SynchronizedListView observer) {
    if (!observers.containsKey(observer)) {
      // New observers start ACTIVE; one already present keeps its current state.
      setObserverState(observer, true);
    }
  }

  public void addObservers(SynchronizedListView... observers) {
    for (SynchronizedListView observer : observers) {
      addObserver(observer);
    }
  }

  /**
   * Called from another list's onScroll: the sender is marked DESACTIVE here (first id match only)
   * before this list moves.
   */
  public void setSelectionFromTop(SynchronizedListView listOutOfVisibleArea, int y, int position) {
    if (!observers.isEmpty()) {
      for (SynchronizedListView activeList : observers.keySet()) {
        if (activeList.getId() == listOutOfVisibleArea.getId()) {
          setObserverState(activeList, false);
          break;
        }
      }

      enableScroll = false;
    } else {
      enableScroll = true;
    }

    setSelectionFromTop(position, y);
  }

  public void setActiveScrollListener(boolean isActive) {
    enableScroll = isActive;
    setObserversState(isActive);
  }

  @Override public void setOnScrollListener(OnScrollListener onScrollListener) {
    // This list always remains the platform listener; a null argument or this itself leaves the
    // stored forwarding listener unchanged.
    super.setOnScrollListener(this);
    if ((onScrollListener != this) && (onScrollListener != null)) {
      this.onScrollListener = onScrollListener;
    }
  }

  public void setObserverState(SynchronizedListView entry, boolean isActive) {
    observers.put(entry, isActive ? LISTSTATE.ACTIVE : LISTSTATE.DESACTIVE);
    if (isActive) {
      firstScroll = true;
      enableScroll = true;
    }
  }

  @Override public void onScrollStateChanged(final AbsListView view, int scrollState) {
    if (onScrollListener != null) onScrollListener.onScrollStateChanged(view, scrollState);

    if (scrollState == SCROLL_STATE_IDLE && !blockedScroll) {

      view.post(new Runnable() {
        @Override public void run() {
          // Posted so it runs after the stop settles. Example: first row 200 px with top -150 has
          // bottom 50, so the list scrolls 50 px in 500 ms and the next row starts at the top.
          View bottomScrollSushiItem = view.getChildAt(0);
          if (bottomScrollSushiItem.getTop() < 0) {
            view.smoothScrollBy(bottomScrollSushiItem.getBottom(), 500);
          }

          // Marks this list ACTIVE in each observer's map, which also resets their firstScroll, so
          // each observer's next scroll is ignored.
          setObserversState(true);
        }
      });
    }
  }

  /**
   * Changes this list's state inside each observer's map, not the entries in this list's own map.
   */
  protected void setObserversState(boolean isActive) {
    for (SynchronizedListView entry : observers.keySet()) {
      entry.setObserverState(this, isActive);
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {

    return super.dispatchTouchEvent(ev);
  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {

    if (onScrollListener != null) {
      onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    View bottomScrollSushiItem = view.getChildAt(0);
    if (bottomScrollSushiItem != null) {

      if (!firstScroll) {
        for (Map.Entry<SynchronizedListView, LISTSTATE> entry : observers.entrySet()) {

          boolean isEqualView = view.getId() == entry.getKey().getId();
          if (!isEqualView) {
            if (entry.getValue() == LISTSTATE.ACTIVE) {

              double ratioHeight = getRatioHeight(view, entry);

              // Example: source first row 100 px with top -40 and observer row 200 px give a ratio
              // of 2, so the observer is placed at -80.
              double ratioTop = bottomScrollSushiItem.getTop() * ratioHeight;

              // The (int) cast truncates toward zero, and the observer aligns the same adapter
              // position, firstVisibleItem.
              entry.getKey().setSelectionFromTop(this, (int) ratioTop, firstVisibleItem);
            }
          }
        }
      } else {
        firstScroll = false; //Ignore first scroll
      }
    }
  }

  /**
   * Only suppresses the idle snap and reactivation; syncing in onScroll continues.
   */
  public void setBlockedScroll(boolean blockedScroll) {
    this.blockedScroll = blockedScroll;
  }

  private double getRatioHeight(AbsListView view,
      Map.Entry<SynchronizedListView, LISTSTATE> entry) {
    // Compares child 0 of each list, which may be a different adapter position in the observer
    // than firstVisibleItem.
    double itemRatioHeight = entry.getKey().getChildAt(0).getHeight();
    return itemRatioHeight / view.getChildAt(0).getHeight();
  }
}
