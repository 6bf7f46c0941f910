package com.torravio.sushimenu.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torravio.sushimenu.app.ui.customview.lists.common.SynchronizedListView;

/**
 * The image layer of the menu. It follows the entries list and reports its own row height once,
 * so the menu can scale scroll offsets between the two.
 */
public class LayerMenuImageListView extends SynchronizedListView {

  private SushiImageListCallback callback;
  private int rowHeight = 0;

  public LayerMenuImageListView(Context context) {
    this(context, null);
  }

  public LayerMenuImageListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public LayerMenuImageListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Same as LayerMenuMainListView: the first row is measured unconstrained until it has a height.
    if (getAdapter() != null && getAdapter().getCount() > 0 && rowHeight <= 0) {
      View listItem = getAdapter().getView(0, null, this);
      listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      rowHeight = listItem.getMeasuredHeight();
      if (callback != null) {
        callback.onRowHeightObtained(rowHeight);
        callback = null;
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setCallback(SushiImageListCallback callback) {
    this.callback = callback;
  }

  public interface SushiImageListCallback {
    void onRowHeightObtained(int rowHeight);
  }
}
