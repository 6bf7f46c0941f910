package com.valviro.app.ui.common.callback;

import android.support.v4.view.ViewPager;

/**
 * We use this ViewPager listener to handle the logic related to lists and swiperefreshviews.
 */
public class SwipeRefreshLayoutOnPageChangeListenerImpl implements SwipeRefreshLayoutOnPageChangeListener {

    /**
     * Empty defaults. Subclasses override only setSwipeRefreshLayoutState.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void setSwipeRefreshLayoutState(boolean canRefresh) {
    }

    /**
     * While the user drags the pager, swipe refresh layout refreshing is disabled, otherwise it is enabled.
     *
     * @param state Same constants as in ViewPager.SCROLL_STATE_*
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Refresh is disabled only while dragging. Settling and idle both re-enable it, so a
        // horizontal swipe cannot start a refresh.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            setSwipeRefreshLayoutState(false);
        } else {
            setSwipeRefreshLayoutState(true);
        }
    }
}
