/*
 * Lets a DrawerLayout be used under a parent that measures it loosely, by always measuring it at
 * exactly the size it is offered.
 */
package com.valviro.app.ui.widgets;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

public class DebugDrawerLayout extends DrawerLayout {

  public DebugDrawerLayout(Context context) {
    super(context);
  }

  public DebugDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DebugDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // DrawerLayout rejects measure specs that are not EXACTLY, so both specs keep their offered
    // sizes but have their mode switched to EXACTLY.
    int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
        MeasureSpec.EXACTLY);
    int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
        MeasureSpec.EXACTLY);
    super.onMeasure(childWidthSpec, childHeightSpec);
  }
}
