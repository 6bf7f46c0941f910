/*
 * Per-frame update that copies the animated alpha onto the row. The value is a Float because it
 * comes from ValueAnimator.ofFloat.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.ValueAnimator;
import android.view.View;

class SwipeAnimator$2 implements ValueAnimator.AnimatorUpdateListener {
  final SwipeAnimator animator;
  final View view;

  SwipeAnimator$2(SwipeAnimator swipeAnimator, View view) {
    this.animator = swipeAnimator;
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    float alpha = (Float) animation.getAnimatedValue();
    view.setAlpha(alpha);
  }
}
