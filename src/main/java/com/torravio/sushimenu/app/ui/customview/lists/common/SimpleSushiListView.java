/*
 * Adds nothing to LayerMenuMainListView. The shorter constructors default to no attributes and the
 * platform list view style.
 */
package com.torravio.sushimenu.app.ui.customview.lists.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An simple {@link ListView}.
 */
public class SimpleSushiListView extends LayerMenuMainListView {

  public SimpleSushiListView(Context context) {
    this(context, null);
  }

  public SimpleSushiListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public SimpleSushiListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


}
