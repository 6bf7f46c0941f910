/*
 * Per-frame offset update for the undo slide-in, moving the row from its width back to 0.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.ValueAnimator;
import android.view.View;

class SwipeAnimator$8 implements ValueAnimator.AnimatorUpdateListener {
  final SwipeAnimator animator;
  final View view;

  SwipeAnimator$8(SwipeAnimator swipeAnimator, View view) {
    this.animator = swipeAnimator;
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    int translationX = (Integer) animation.getAnimatedValue();
    view.setTranslationX(translationX);
  }
}
