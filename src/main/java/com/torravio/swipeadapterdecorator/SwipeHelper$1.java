/*
 * Passes the animator's end-of-animation signal on to a swipe callback, so the owner learns of a
 * dismissal only after the dismiss animation finishes.
 */
package com.torravio.swipeadapterdecorator;

class SwipeHelper$1 implements SwipeAnimator$OnAnimationEndCallback {
    final SwipeHelper helper;
    final SwipeHelper$SwipeCallback callback;

    SwipeHelper$1(SwipeHelper swipeHelper, SwipeHelper$SwipeCallback swipeCallback) {
        helper = swipeHelper;
        callback = swipeCallback;
    }

    @Override
    public void onAnimationEnd() {
        callback.onDismiss();
    }
}
