/*
 * A FrameLayout that gathers children implementing ParallaxMovible and shifts them sideways
 * together. Children are registered when added through addViewInLayout. A setOffset call made
 * while none are registered scans the current children instead. Each setOffset scales one shared
 * offset by every registered child's own factor and by the container width. All direct children,
 * parallax or not, can also be faded out or in with alpha animations.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ParallaxContainer extends FrameLayout {
    /**
     * Registered children, in the order they were found; add does not check for an entry already
     * present.
     */
    List<ParallaxMovible> movibles = new ArrayList<>();

    public ParallaxContainer(Context context) {
        this(context, null);
    }

    public ParallaxContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < getChildCount(); i++) {
            checkViewAdded(getChildAt(i));
        }
    }

    public void addChild(ParallaxMovible parallaxMovible) {
        this.movibles.add(parallaxMovible);
    }

    public void setOffset(float offset) {
        // Catches children that reached the container without passing through addViewInLayout; the
        // scan runs only while the list is still empty.
        if (this.movibles.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                checkViewAdded(getChildAt(i));
            }
        }
        int width = getWidth();
        for (ParallaxMovible parallaxMovible : this.movibles) {
            // Example: factor 0.5, offset 0.2 and width 1000 give 100 pixels; a width of 0, before
            // layout, gives 0.
            parallaxMovible.setOffset(parallaxMovible.getParallax() * offset * ((float) width));
        }
    }

    private void checkViewAdded(View view) {
        if (view instanceof ParallaxMovible) {
            addChild((ParallaxMovible) view);
        }
    }

    @Override
    protected boolean addViewInLayout(View view, int index, ViewGroup.LayoutParams layoutParams, boolean preventRequestLayout) {
        checkViewAdded(view);
        return super.addViewInLayout(view, index, layoutParams, preventRequestLayout);
    }

    @Override
    protected boolean addViewInLayout(View view, int index, ViewGroup.LayoutParams layoutParams) {
        checkViewAdded(view);
        return super.addViewInLayout(view, index, layoutParams);
    }

    public void hideViews() {
        hideViews(0);
    }

    public void hideViews(int durationMs) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().alpha(0.0f).setDuration(durationMs).start();
        }
    }

    public void showViews(int durationMs) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().alpha(1.0f).setDuration(durationMs).start();
        }
    }
}
