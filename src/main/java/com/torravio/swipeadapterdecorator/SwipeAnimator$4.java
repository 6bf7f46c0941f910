/*
 * Per-frame update that shrinks or grows the row by writing the animated height into its layout
 * params. It requires the view to already have params. setLayoutParams makes the list relayout
 * each frame.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class SwipeAnimator$4 implements ValueAnimator.AnimatorUpdateListener {
  final SwipeAnimator animator;
  final View view;

  SwipeAnimator$4(SwipeAnimator swipeAnimator, View view) {
    this.animator = swipeAnimator;
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    int height = (Integer) animation.getAnimatedValue();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = height;
    view.setLayoutParams(params);
  }
}
