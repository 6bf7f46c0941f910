/*
 * Forwards the end of a whole AnimatorSet to the caller's callback and ignores which animator
 * ended. It is attached to the combined set, so it fires once.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeAnimator$1 extends AnimatorListenerAdapter {
  final SwipeAnimator animator;
  final SwipeAnimator$OnAnimationEndCallback callback;

  SwipeAnimator$1(SwipeAnimator swipeAnimator, SwipeAnimator$OnAnimationEndCallback onAnimationEndCallback) {
    this.animator = swipeAnimator;
    this.callback = onAnimationEndCallback;
  }

  @Override public void onAnimationEnd(Animator animator) {
    callback.onAnimationEnd();
  }
}
