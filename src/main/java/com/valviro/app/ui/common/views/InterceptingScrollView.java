/*
 * Scroll view that, when allowed, stops its parent from taking over a touch gesture that starts on
 * it, so it can scroll inside another scrolling container. The flag is off by default, which
 * leaves plain scroll behavior.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptingScrollView extends ObservableScrollView {

    private boolean canIntercept = false;

    public InterceptingScrollView(Context context) {
        super(context);
    }

    public InterceptingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canIntercept) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // From touch-down on, the parent may not intercept, so the gesture stays with
                    // this view.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // On lift the parent may intercept again for the next gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setCanIntercept(boolean value) {
        canIntercept = value;
    }
}
