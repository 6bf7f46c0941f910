/*
 * Notified by SwipeHelper when a completed swipe dismisses its view.
 */
package com.torravio.swipeadapterdecorator;

public interface SwipeHelper$SwipeCallback {
    void onDismiss();
}
