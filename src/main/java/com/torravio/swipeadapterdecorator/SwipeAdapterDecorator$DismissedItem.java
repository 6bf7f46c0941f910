/*
 * Records one removed row: its adapter position at removal time and the item object, kept so it
 * can be re-inserted or reported.
 */
package com.torravio.swipeadapterdecorator;

class SwipeAdapterDecorator$DismissedItem implements Comparable<SwipeAdapterDecorator$DismissedItem> {
  final SwipeAdapterDecorator decorator;
  int position;
  Object item;

  SwipeAdapterDecorator$DismissedItem(SwipeAdapterDecorator swipeAdapterDecorator, int position, Object item) {
    this.decorator = swipeAdapterDecorator;
    this.position = position;
    this.item = item;
  }

  /**
   * Subtraction gives ascending order. For example, 5 - 2 = 3 is positive, so position 2 sorts
   * before position 5.
   */
  @Override
  public int compareTo(SwipeAdapterDecorator$DismissedItem another) {
    // Sort by ascending position
    return position - another.position;
  }

  /**
   * Equality stays identity-based, so two entries for the same position are still distinct.
   */
  @Override public boolean equals(Object o) {
    return super.equals(o);
  }

  @Override public int hashCode() {
    return super.hashCode();
  }

  public int getPosition() {
    return position;
  }

  public Object getItem() {
    return item;
  }
}
