/*
 * Per-frame update that copies the animated horizontal offset onto the row. The value is an
 * Integer because the animator was built with ofInt.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.ValueAnimator;
import android.view.View;

class SwipeAnimator$3 implements ValueAnimator.AnimatorUpdateListener {
  final SwipeAnimator animator;
  final View view;

  SwipeAnimator$3(SwipeAnimator swipeAnimator, View view) {
    this.animator = swipeAnimator;
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    int translationX = (Integer) valueAnimator.getAnimatedValue();
    view.setTranslationX(translationX);
  }
}
