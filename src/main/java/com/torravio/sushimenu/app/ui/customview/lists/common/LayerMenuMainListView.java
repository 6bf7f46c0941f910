/*
 * Measures the first adapter row once, before the list measures itself, and hands that height to a
 * one-shot callback. In all other ways it behaves as a SynchronizedListView.
 */
package com.torravio.sushimenu.app.ui.customview.lists.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torravio.sushimenu.app.ui.customview.LayerMenuListViewCallback;

/**
 * A specific {@link ListView} that synchronize all options of menu with the rest of lists.
 */
public class LayerMenuMainListView extends SynchronizedListView {

  private LayerMenuListViewCallback callback;
  private int rowHeight = 0;

  public LayerMenuMainListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public LayerMenuMainListView(Context context) {
    this(context, null);
  }

  public LayerMenuMainListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The rowHeight <= 0 test repeats this on every measure pass until a positive height is found,
    // so a row that measures 0 is measured again.
    if (getAdapter() != null && getAdapter().getCount() > 0 && rowHeight <= 0) {
      View listItem = getAdapter().getView(0, null, this);
      // UNSPECIFIED on both axes gives the row's natural height, unconstrained by the list's size.
      listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) ,
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      rowHeight = listItem.getMeasuredHeight();
      if (callback != null) {
        callback.onRowHeightObtained(rowHeight);
        // Cleared so the callback fires at most once; a callback set after rowHeight is already
        // positive is never called.
        callback = null;
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setRowHeightCallback(LayerMenuListViewCallback callback) {
    this.callback = callback;
  }
}
