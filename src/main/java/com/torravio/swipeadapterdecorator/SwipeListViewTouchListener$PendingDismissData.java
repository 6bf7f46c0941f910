/*
 * Holds one dismissed row's adapter position and view until the dismissal callback receives the
 * batch. compareTo orders by descending position, so positions 2 and 7 sort as 7 then 2. Removing
 * in that order leaves the lower positions unshifted. equals and hashCode keep Object identity, so
 * two entries with the same position stay distinct.
 */
package com.torravio.swipeadapterdecorator;

import android.view.View;

class SwipeListViewTouchListener$PendingDismissData implements Comparable<SwipeListViewTouchListener$PendingDismissData> {

    final SwipeListViewTouchListener listener;

    // Position pending dismissal
    private int position;
    private View view;

    public SwipeListViewTouchListener$PendingDismissData(SwipeListViewTouchListener listener, int position, View view) {
        this.listener = listener;
        this.position = position;
        this.view = view;
    }

    @Override public int compareTo(SwipeListViewTouchListener$PendingDismissData pendingDismissData) {
        // Sort by descending position
        return pendingDismissData.position - position;
    }

    @Override public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override public int hashCode() {
        return super.hashCode();
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }
}
