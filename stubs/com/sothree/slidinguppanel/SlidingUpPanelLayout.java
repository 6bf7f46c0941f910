// Small working replacement for the app's modified slidinguppanel 1.0.1 copy (the served 1.0.1 lacks
// getRealAnchorPoint, setTopViewHeight and c()): a layout whose second child is a panel moved by its methods.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The first child fills the layout. The second, the panel, moves at once (there is no dragging) between
 * hidden, collapsed (COLLAPSED_DP of it showing at the bottom), anchored and expanded (up to the top view).
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private enum State {
        HIDDEN, COLLAPSED, ANCHORED, EXPANDED
    }

    private static final int COLLAPSED_DP = 68;

    private final int collapsedHeight;
    private State state = State.COLLAPSED;
    private float anchorPoint;
    private int topViewHeight;
    private SlidingUpPanelLayout$PanelSlideListener panelSlideListener;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        collapsedHeight = Math.round(COLLAPSED_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setPanelSlideListener(SlidingUpPanelLayout$PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /**
     * Where the panel's top stops when anchored, as a fraction of this layout's height.
     */
    public void setAnchorPoint(float anchorPoint) {
        this.anchorPoint = anchorPoint;
    }

    /**
     * The anchor point as a slide offset (0 expanded, 1 collapsed); 0 until the layout has a size.
     */
    public float getRealAnchorPoint() {
        int range = getSlideRange();
        return range > 0 ? (anchorPoint * getHeight() - topViewHeight) / range : 0f;
    }

    /**
     * The height kept free above the expanded panel.
     */
    public void setTopViewHeight(int topViewHeight) {
        this.topViewHeight = topViewHeight;
        requestLayout();
    }

    /**
     * The panel moves only through the methods here, so the drag view keeps its own touch events.
     */
    public void setEnableDragViewTouchEvents(boolean enabled) {
    }

    /**
     * Nothing is dragged here, so the drag view needs no handling.
     */
    public void setDragView(View dragView) {
    }

    public boolean isPaneVisible() {
        return state != State.HIDDEN;
    }

    public boolean isExpanded() {
        return state == State.EXPANDED;
    }

    public boolean isAnchored() {
        return state == State.ANCHORED;
    }

    public void showPane() {
        if (state == State.HIDDEN) {
            setState(State.COLLAPSED);
        }
    }

    public void hidePane() {
        setState(State.HIDDEN);
    }

    public void expandPane() {
        setState(State.EXPANDED);
    }

    public void collapsePane() {
        setState(State.COLLAPSED);
    }

    /**
     * A tap on the drag view: an open panel collapses, a collapsed one opens to the anchor point
     * (or in full when there is none).
     */
    public void c() {
        if (isExpanded() || isAnchored()) {
            collapsePane();
        } else {
            setState(getRealAnchorPoint() > 0 ? State.ANCHORED : State.EXPANDED);
        }
    }

    private void setState(State newState) {
        state = newState;
        requestLayout();
        View panel = getChildAt(1);
        if (panelSlideListener == null || state == State.HIDDEN) {
            return;
        }
        panelSlideListener.onPanelSlide(panel, getSlideOffset());
        if (state == State.EXPANDED) {
            panelSlideListener.onPanelExpanded(panel);
        } else if (state == State.ANCHORED) {
            panelSlideListener.onPanelAnchored(panel);
        } else {
            panelSlideListener.onPanelCollapsed(panel);
        }
    }

    private float getSlideOffset() {
        return state == State.EXPANDED ? 0f : state == State.ANCHORED ? getRealAnchorPoint() : 1f;
    }

    private int getSlideRange() {
        return getHeight() - collapsedHeight - topViewHeight;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            int childHeight = i == 0 ? height : Math.max(height - topViewHeight, 0);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = i == 0 ? 0 : state == State.HIDDEN ? getHeight()
                    : topViewHeight + Math.round(getSlideOffset() * getSlideRange());
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
        }
    }
}
