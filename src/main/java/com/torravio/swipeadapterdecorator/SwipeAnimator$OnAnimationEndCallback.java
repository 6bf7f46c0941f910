/*
 * Called once after a dismiss animation has finished, so the caller can update its data.
 */
package com.torravio.swipeadapterdecorator;

public interface SwipeAnimator$OnAnimationEndCallback {
  void onAnimationEnd();
}
