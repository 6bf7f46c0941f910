/*
 * A list view that adds no behaviour to SimpleSushiListView: each of its three constructors passes
 * its arguments straight to the matching superclass constructor, so it acts exactly like its
 * parent.
 */
package com.torravio.sushimenu.app.ui.customview.lists.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.torravio.sushimenu.app.ui.customview.lists.common.SimpleSushiListView;

public class DetailSushiListView extends SimpleSushiListView {

  public DetailSushiListView(Context context) {
    super(context);
  }

  public DetailSushiListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DetailSushiListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
