/*
 * Posted after an undo so it runs once the list has laid out the restored rows. It animates them
 * back, then clears pending state.
 */
package com.torravio.swipeadapterdecorator;

class SwipeAdapterDecorator$2 implements Runnable {
  final SwipeAdapterDecorator decorator;

  SwipeAdapterDecorator$2(SwipeAdapterDecorator decorator) {
    this.decorator = decorator;
  }

  @Override public void run() {
    decorator.animateAddition();
    decorator.dismissedObjects.clear();
    decorator.performingUndo = false;
  }
}
