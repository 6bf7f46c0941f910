/*
 * A synchronized list that handles every touch itself without passing it to ListView. Touch
 * scrolling therefore never starts here, while scrolling driven by other lists still works.
 */
package com.torravio.sushimenu.app.ui.customview.lists.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An specific blocked {@link ListView}.
 */
public class BlockedListView extends SynchronizedListView {

  public BlockedListView(Context context) {
    this(context, null);
  }

  public BlockedListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public BlockedListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // While a finger is down or moving, the parent is asked not to intercept, so the gesture
        // stays here; lifting the finger releases that request.
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_UP:
        getParent().requestDisallowInterceptTouchEvent(false);
        break;
      default:
        //Nothing
    }

    // Returning true without calling super consumes the event and skips the list's own scrolling
    // and clicks.
    return true;
  }
}
