/*
 * Animation-end callback for the menu removal path: when the fade and collapse finish, it removes
 * the dismissed items and shows undo.
 */
package com.torravio.swipeadapterdecorator;

class SwipeAdapterDecorator$1 implements SwipeAnimator$OnAnimationEndCallback {
  final SwipeAdapterDecorator decorator;

  SwipeAdapterDecorator$1(SwipeAdapterDecorator swipeAdapterDecorator) {
    this.decorator = swipeAdapterDecorator;
  }

  @Override public void onAnimationEnd() {
    decorator.removeDismissedItems();
  }
}
