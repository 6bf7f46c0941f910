package com.torravio.swipeadapterdecorator;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * To add a swipe-to-dismiss to your {@link android.widget.ListView}, instantiate a
 * {@link SwipeListViewTouchListener} and pass it to your ListView's
 * {@link android.widget.ListView#setOnTouchListener(android.view.View.OnTouchListener)} method. Construct the
 * {@code SwipeListViewTouchListener} with your {@code ListView}, as well as with a
 * {@link SwipeListViewTouchListener$SwipeListenerDismiss} callback.
 */
public class SwipeListViewTouchListener implements View.OnTouchListener, SwipeHelper$SwipeCallback {

    /**
     * This may be the row's row_content child rather than the row itself.
     */
    private View downView; // The row we are currently dismissing, if any.
    private int downPosition; // The position of that row.

    private final ListView listView;
    private final SwipeListViewTouchListener$SwipeListenerDismiss callback; // a reference to the library user object that would like to handle dismissals.

    private List<SwipeListViewTouchListener$PendingDismissData> pendingDismisses;
    private int dismissedRefCount;

    private boolean paused;

    private SwipeHelper swipeHelper;

    /**
     * Creates a swipe-to-dismiss touch listener.
     *
     * @param listView The list view whose items should be dismissable.
     * @param callback The callback to trigger when the user has indicated that she would like to
     * dismiss one or more list items.
     */
    public SwipeListViewTouchListener(ListView listView, SwipeListViewTouchListener$SwipeListenerDismiss callback) {
        swipeHelper = new SwipeHelper(listView.getContext());
        this.listView = listView;
        this.callback = callback;

        pendingDismisses = new ArrayList<>();
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing only blocks new swipes and moves. UP and CANCEL still end a swipe that
                // is already running.
                if (paused) {
                    return false;
                }

                // Find the child view that was touched (perform a hit test)
                downView = findTouchedView(motionEvent);
                if (downView != null) {
                    // If no row was hit, the helper is not set up, and its later calls do nothing.
                    swipeHelper.initSwipe(downView, motionEvent);
                    downPosition = listView.getPositionForView(downView);
                }

                // Passes DOWN to the list so taps and scrolling still work. Returning true keeps
                // later events coming to this listener.
                view.onTouchEvent(motionEvent);
                return true;
            case MotionEvent.ACTION_UP: {
                // In uncapped mode, onDismiss runs when the animation ends, which is always after
                // this count has gone up.
                if (swipeHelper.finishSwipe(motionEvent, this)) {
                    // Keep pending data
                    dismissedRefCount++;
                    pendingDismisses.add(new SwipeListViewTouchListener$PendingDismissData(this, downPosition, downView));
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (paused || !swipeHelper.captureEvent(motionEvent)) {
                    break;
                }

                // Once the helper takes over a move, the list gets a CANCEL so it stops scrolling
                // and pressing the row.
                cancelListViewEvent(motionEvent);
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                swipeHelper.cancelSwipe();
                break;
            }
            default: {
            }
        }
        return false;
    }

    private View findTouchedView(MotionEvent motionEvent) {
        int[] listViewCoordinates = new int[2];
        listView.getLocationOnScreen(listViewCoordinates);
        // Turns screen coordinates into list-local ones so they can be compared with the child hit
        // rects.
        int x = (int) (motionEvent.getRawX() - listViewCoordinates[0]);
        int y = (int) (motionEvent.getRawY() - listViewCoordinates[1]);
        Rect childRect = new Rect();
        // Rows whose adapter position falls on a header or footer are skipped, so neither can
        // be swiped.
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int headerCount = listView.getHeaderViewsCount();
        int footerStart = listView.getCount() - listView.getFooterViewsCount();

        for (int i = 0; i < childCount; i++) {
            int position = firstVisiblePosition + i;
            if (position < headerCount || position >= footerStart) {
                continue;
            }
            View child = listView.getChildAt(i);
            child.getHitRect(childRect);

            if (childRect.contains(x, y)) {
                View contentView = child.findViewById(R.id.row_content);
                return contentView == null ? child : contentView;
            }
        }

        return null;
    }

    /**
     * Cancel events on ListView when process swipe view finish
     *
     * @param cancelEvent the event that is sent to the ListView as MotionEvent.ACTION_CANCEL
     */
    private void cancelListViewEvent(MotionEvent cancelEvent) {
        // Keeps parent views from intercepting the rest of the gesture.
        listView.requestDisallowInterceptTouchEvent(true);
        // Works on a copy so the caller's event is left unchanged. The pointer index bits are
        // kept.
        MotionEvent cancelEventClone = MotionEvent.obtain(cancelEvent);
        cancelEventClone.setAction(MotionEvent.ACTION_CANCEL | (cancelEvent.getActionIndex()
            << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        listView.onTouchEvent(cancelEventClone);
        cancelEventClone.recycle();
    }

    public void setEnabled(boolean enabled) {
        paused = !enabled;
    }

    public void setupDeleteButtonMode() {
        swipeHelper.setupDeleteButtonMode();
    }

    public SwipeHelper getSwipeHelper() {
        return swipeHelper;
    }

    @Override public void onDismiss() {
        // Capped mode never reports here. In uncapped mode, the batch goes out once every running
        // dismiss animation has ended, and the list is cleared right after.
        if (swipeHelper.getMaxDeltaX() == -1f) {
            dismissedRefCount--;

            if (dismissedRefCount <= 0) {
                callback.onDismiss(pendingDismisses);
                pendingDismisses.clear();
            }
        }
    }
}
