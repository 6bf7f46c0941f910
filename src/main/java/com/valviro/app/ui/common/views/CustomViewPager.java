/*
 * ViewPager that ignores touch input while swiping is off. Both touch hooks return false, so it
 * neither takes gestures from its pages nor consumes its own.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping between pages can be turned off; pages can still be changed in code.
 */
public class CustomViewPager extends ViewPager {

  private boolean swipeEnabled = true;

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSwipeEnabled(boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    // setCurrentItem is left alone, so code can still move between pages.
    return swipeEnabled && super.onInterceptTouchEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return swipeEnabled && super.onTouchEvent(event);
  }
}
