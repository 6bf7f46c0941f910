/*
 * Page change listener that can also enable or disable swipe-to-refresh for the pager.
 */
package com.valviro.app.ui.common.callback;

import android.support.v4.view.ViewPager;

public interface SwipeRefreshLayoutOnPageChangeListener extends ViewPager.OnPageChangeListener {
    void setSwipeRefreshLayoutState(boolean canRefresh);
}
