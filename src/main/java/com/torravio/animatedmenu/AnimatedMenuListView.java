/*
 * Resizes each visible row by its top offset as the list scrolls, so the row at the top grows to
 * maxHeight and rows further down shrink toward minHeight. onScroll drives updateViewHeights and
 * updateScrollDirection, except while super.onLayout runs. When scrolling goes idle, a posted call
 * to updateScrollLing smooth-scrolls so the first row's top or bottom edge lines up with the list
 * top, depending on the tracked direction. The adapter must be an InfiniteAdapter: setAdapter
 * starts the list near the middle of its huge range, and click positions are reduced to indexes in
 * the real list.
 */
package com.torravio.animatedmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AnimatedMenuListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Pixel sizes read from the styled attributes; a missing attribute gives 0.
     */
    private float maxHeight;
    private float minHeight;
    /**
     * Written by updateScrollDirection and read when snapping decides between the first row's top
     * and bottom.
     */
    private boolean scrollingUp;
    private int lastPosition;
    /**
     * True only while super.onLayout runs, so scroll callbacks raised by layout do not resize
     * rows.
     */
    private boolean isInLayout;
    private int lastOffset;
    private int flingDuration;
    private InfiniteAdapter adapter;
    private Runnable controlledFling = new Runnable() {

        @Override
        public void run() {
            View view = getChildAt(0);
            smoothScrollBy(scrollingUp ? view.getTop() : view.getBottom(), flingDuration);
        }
    };
    private Runnable reactivateScrollRunnable = new Runnable() {

        @Override
        public void run() {
          AnimatedMenuListView.this.setEnabled(true);
        }
    };
    /**
     * Highest child count already given initial heights; setAdapter resets it so a new adapter's
     * rows get them again.
     */
    private int lastChildCount = 0;

    public AnimatedMenuListView(Context context) {
        this(context, null);
    }

    public AnimatedMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setAnimationCacheEnabled(false);
        setScrollingCacheEnabled(false);
        setChildrenDrawingCacheEnabled(false);
        setChildrenDrawnWithCacheEnabled(false);

        // Values fall back to defaultAnimatedListViewStyle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedMenuListView, 0, R.style.defaultAnimatedListViewStyle);
        if (a != null) {
            maxHeight = a.getDimensionPixelSize(R.styleable.AnimatedMenuListView_maxCellHeight, 0);
            minHeight = a.getDimensionPixelSize(R.styleable.AnimatedMenuListView_minCellHeight, 0);
            flingDuration = a.getInteger(R.styleable.AnimatedMenuListView_flingDuration, 0);
            a.recycle();
        }
        setOnScrollListener(this);
        reduceSpeed();
    }

    private void reduceSpeed() {
        // Eight times the standard friction makes flings travel a shorter distance.
        float friction = ViewConfiguration.getScrollFriction() * 8;
        setFriction(friction);
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            getParent().requestDisallowInterceptTouchEvent(false);
            // Posted so the snap runs later on the UI thread, not inside the scroll-state
            // callback.
            post(new Runnable() {

                @Override
                public void run() {
                    updateScrollLing();
                }
            });
        }
    }

    public void updateScrollLing() {
        View firstChild = getChildAt(0);
        // No snap when the first row's top is already at or below 0 or its bottom is at 0.
        // Otherwise, with top -30 and bottom 170, smoothScrollBy(-30) brings the top to 0 and
        // smoothScrollBy(170) brings the bottom to 0.
        if (firstChild.getTop() >= 0 || firstChild.getBottom() == 0) return;
        smoothScrollBy(scrollingUp ? firstChild.getTop() : firstChild.getBottom(), flingDuration);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isInLayout) {
            updateViewHeights(false);
            updateScrollDirection();
        }
    }

    public void updateScrollDirection() {
        int currentFirstVisPos = getFirstVisiblePosition();
        boolean moved = false;
        View topChild = getChildAt(0);
        // Compared with the values stored on the previous call, then stored for the next one; with
        // no child the offset counts as 0.
        int topChildTop = topChild == null ? 0 : topChild.getTop();

        // scrollingUp is true when the first visible position grew, or when it stayed the same and
        // the top offset shrank.
        if (lastPosition < currentFirstVisPos) {
            moved = true;
        }
        else if (lastPosition == currentFirstVisPos) {
            if (lastOffset > topChildTop) {
                moved = true;
            }
        }
        scrollingUp = moved;
        lastPosition = currentFirstVisPos;
        lastOffset = topChildTop;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Heights are set before super.onMeasure so that measuring uses them.
        setInitialChildViewHeights();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setInitialChildViewHeights() {
        // Runs only when more children exist than before: the first row gets maxHeight and every
        // other row gets minHeight.
        if (getChildCount() > lastChildCount) {
            lastChildCount = getChildCount();
            View child = getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.height = (int) maxHeight;
            for (int i = 1; i < getChildCount(); i++) {
                child = getChildAt(i);
                params = child.getLayoutParams();
                params.height = (int) minHeight;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isInLayout = true;
        super.onLayout(changed, l, t, r, b);
        isInLayout = false;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        try {
            // A null adapter passes this cast, and it skips the selection jump below.
            this.adapter = (InfiniteAdapter) adapter;
        }
        catch (ClassCastException e) {
            throw new InvalidAdapterType();
        }
        super.setAdapter(adapter);
        lastChildCount = 0;
        if (this.adapter != null) adjustCellSelection();
    }

    // Start near the middle of the infinite list, aligned to the first real item
    private void adjustCellSelection() {
        // Integer.MAX_VALUE / 2 is 1073741823. With 5 items the remainder is 3, so the list starts
        // at 1073741820, which maps to item 0.
        setSelection(adapter.getRealCount() != 0 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % adapter.getRealCount()) : Integer.MAX_VALUE / 2);
    }

    /**
     * Each row's height comes from its current top. Rows already at the target height are skipped
     * unless reset is true, and only changed rows get setLayoutParams, which requests a new
     * layout.
     */
    public void updateViewHeights(boolean reset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;

            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int desiredHeight = calculateHeight(child.getTop());
            if (desiredHeight == params.height && !reset) continue;

            params.height = desiredHeight;
            child.setLayoutParams(params);
        }
    }

    /**
     * With max 300 and min 100, mult is 2/3: top 0 gives 300, top 150 gives 200, top 300 gives
     * 100. A top below 0 gives 300 and a top above 300 gives 100.
     */
    private int calculateHeight(int amountScrolled) {
        if (amountScrolled < 0) {
            return (int) maxHeight;
        }
        else if (amountScrolled > maxHeight) {
            return (int) minHeight;
        }

        float mult = (maxHeight - minHeight) / maxHeight;
        return (int) ((maxHeight - amountScrolled) * mult + minHeight);
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    /**
     * Changes only the field; rows pick it up on the next height update or measure.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Wraps the listener so it receives an index in the real list: with 5 items, position
        // 1073741822 becomes 2. The id passes through unchanged.
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter type is checked again on every click.
                if (!(getAdapter() instanceof InfiniteAdapter)) throw new AdapterMustExtendInfiniteAdapterException();
                position = position % ((InfiniteAdapter) getAdapter()).getRealCount();
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    private final class InvalidAdapterType extends RuntimeException {

        private InvalidAdapterType() {
            super("Adapter must inherit InfiniteAdapter");
        }
    }

    private final class AdapterMustExtendInfiniteAdapterException extends RuntimeException {

    }
}
