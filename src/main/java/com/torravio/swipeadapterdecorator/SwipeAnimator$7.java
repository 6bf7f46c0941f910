/*
 * Per-frame alpha update for the undo fade-in, running from 0 to 1 after the height phase.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.ValueAnimator;
import android.view.View;

class SwipeAnimator$7 implements ValueAnimator.AnimatorUpdateListener {
  final SwipeAnimator animator;
  final View view;

  SwipeAnimator$7(SwipeAnimator swipeAnimator, View view) {
    this.animator = swipeAnimator;
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    float alpha = (Float) animation.getAnimatedValue();
    view.setAlpha(alpha);
  }
}
