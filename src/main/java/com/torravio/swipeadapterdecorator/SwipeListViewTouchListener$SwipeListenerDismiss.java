package com.torravio.swipeadapterdecorator;

import java.util.List;

/**
 * The list is cleared as soon as onDismiss returns, so copy it if you need it later.
 */
interface SwipeListViewTouchListener$SwipeListenerDismiss {
    /**
     * Called when the user has indicated they would like to dismiss one or more list items.
     *
     * @param pendingDismissList the items to dismiss, with their positions and views.
     */
    void onDismiss(List<SwipeListViewTouchListener$PendingDismissData> pendingDismissList);
}
