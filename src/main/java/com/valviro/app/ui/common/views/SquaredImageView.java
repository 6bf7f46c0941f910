/*
 * Forces an ImageView into a 1x1 square after it has been measured normally.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This widget force it's size to 1x1 square
 */
public class SquaredImageView extends ImageView {
   public SquaredImageView(Context context) {
      super(context);
   }

   public SquaredImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public SquaredImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int measuredWidth = getMeasuredWidth();
      int measuredHeight = getMeasuredHeight();

      // Usually the smaller side wins, so 200x150 becomes 150x150 and the square fits the measured
      // bounds. If either side is 0 the larger one is used, so 0x80 becomes 80x80 instead of
      // collapsing to nothing.
      int side = measuredWidth == 0 || measuredHeight == 0 ? Math.max(measuredWidth, measuredHeight) :
            Math.min(measuredWidth, measuredHeight);
      setMeasuredDimension(side, side);
   }
}
