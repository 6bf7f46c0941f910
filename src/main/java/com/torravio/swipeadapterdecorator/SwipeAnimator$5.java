/*
 * Forwards the end of a single row's dismiss set to its callback, for the single-view
 * animateDismiss path. Without an end callback, this listener is never attached.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeAnimator$5 extends AnimatorListenerAdapter {
  final SwipeAnimator animator;
  final SwipeAnimator$OnAnimationEndCallback callback;

  SwipeAnimator$5(SwipeAnimator swipeAnimator, SwipeAnimator$OnAnimationEndCallback onAnimationEndCallback) {
    this.animator = swipeAnimator;
    this.callback = onAnimationEndCallback;
  }

  @Override public void onAnimationEnd(Animator animator) {
    callback.onAnimationEnd();
  }
}
