/*
 * Per-frame update for undo: grows the row's height while holding it one width to the right. This
 * keeps the row off screen until the slide-in begins.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class SwipeAnimator$6 implements ValueAnimator.AnimatorUpdateListener {
  final SwipeAnimator animator;
  final View view;
  final int width;

  SwipeAnimator$6(SwipeAnimator swipeAnimator, View view, int width) {
    this.animator = swipeAnimator;
    this.view = view;
    this.width = width;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    int height = (Integer) animation.getAnimatedValue();
    ViewGroup.LayoutParams params1 = view.getLayoutParams();
    params1.height = height;
    view.setLayoutParams(params1);
    // Reapplied on every frame so the row stays at its start offset throughout the height phase.
    view.setTranslationX(width);
  }
}
