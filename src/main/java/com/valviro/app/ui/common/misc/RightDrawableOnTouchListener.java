package com.valviro.app.ui.common.misc;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * it is like {@link View.OnTouchListener} to help you capture event over your {@link TextView}'s right drawable<br>
 * Just Override {@link RightDrawableOnTouchListener#onDrawableTouch(MotionEvent)} and that's all
 */
public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {

    Drawable rightDrawable;

    //tolerance for surrounding click over the drawable
    private static final int FUZZ = 10;

    public RightDrawableOnTouchListener(TextView view) {
        super();
        Drawable[] drawables = view.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right drawable.
        // It stays null if there is none, and touches are then ignored.
        if (drawables != null && drawables.length == 4)
            this.rightDrawable = drawables[2];
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is checked. Any other event returns false, so the view still handles
        // it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && rightDrawable != null) {
            int x, y;
            x = (int) event.getX();
            y = (int) event.getY();
            Rect bounds = rightDrawable.getBounds();

            // The hit area is the drawable's width at the right edge, with vertical bounds inside
            // the padding. Each side is widened by FUZZ pixels.
            if (x >= (v.getWidth() - bounds.width() - FUZZ) && x <= (v.getWidth() - v.getPaddingRight() + FUZZ)
                    && y >= (v.getPaddingTop() - FUZZ) && y <= ((v.getHeight() - v.getPaddingBottom()) + FUZZ)) {
                // Returning true here consumes the touch.
                return onDrawableTouch(event);
            }
        }
        return false;
    }

    public abstract boolean onDrawableTouch(final MotionEvent event);
}
