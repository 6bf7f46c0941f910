/*
 * Shows a list of notification rows in a list view whose header is hidden. The host must register
 * its callbacks before the view exists, because onViewCreated uses the callback to start loading.
 * Loaded data comes back through fillNotifications, which replaces the rows and switches the empty
 * label on or off. Tapping a row marks only that row as ready for delete. The row's delete action
 * goes to the host, and the host removes the row later by calling deletedNotification.
 */
package com.valviro.app.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valviro.app.data.UINotificationData;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.common.views.CustomNotificationView;
import com.valviro.app.ui.news.adapters.NotificationsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessagesNestedFragment extends BaseHeaderListFragment implements
        AdapterView.OnItemClickListener,
        CustomNotificationView.DeleteClickListener {

    /**
     * Null until createAdapter runs. updateContent, onItemClick and deletedNotification all use
     * it, so those must run after the adapter exists.
     */
    protected NotificationsAdapter adapter;
    /**
     * Starts as an empty list, so the adapter and the click handlers have a list before any data
     * arrives. It is replaced only when fillNotifications gets a non-null list. A click position
     * is used directly as an index into this list.
     */
    protected List<UINotificationData> notifications = new ArrayList<>();
    /**
     * onViewCreated checks this for null, but onClickForDelete calls it directly, so it must be
     * set before any delete button can be tapped.
     */
    private MessagesNestedFragmentViewCreatedCallback messagesNestedFragmentViewCreatedCallback;

    /**
     * onItemClick reads this without a null check, so the host must set it before rows can be
     * clicked.
     */
    private NestedFragmentContainer nestedFragmentContainer;

    public static MessagesNestedFragment newInstance() {
        return new MessagesNestedFragment();
    }

    /**
     * The callback fires only after the base class has set up the view, so the host can safely
     * trigger a load from inside it.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (messagesNestedFragmentViewCreatedCallback != null) {
            messagesNestedFragmentViewCreatedCallback.onMessagesNestedFragmentViewCreated();
        }
    }

    @Override public void refresh() {
        initLoadData();
    }

    @Override public void createAdapter() {
        // Hands over the current list and this fragment as the delete listener, so a row's delete
        // button reaches onClickForDelete.
        adapter = new NotificationsAdapter(getActivity().getBaseContext(), notifications, this);
    }

    @Override public void initAdapter() {
        getHeaderListView().setAdapter(adapter);
    }

    /**
     * Adds this fragment's own click handling to the base list setup, so row taps reach
     * onItemClick.
     */
    @Override public void initListView() {
        super.initListView();
        getHeaderListView().setOnItemClickListener(this);
        getHeaderListView().setListenChildCount(true);
    }

    public void setNestedFragmentCallback(MessagesNestedFragmentViewCreatedCallback callback) {
        this.messagesNestedFragmentViewCreatedCallback = callback;
    }

    public void setNestedFragmentContainer(NestedFragmentContainer nestedFragmentContainer) {
        this.nestedFragmentContainer = nestedFragmentContainer;
    }

    /**
     * Turns the string resource id into text, applies the rows and the empty state, then reports
     * the finished load to the base class with false.
     */
    public void fillNotifications(List<UINotificationData> notifications, int messagesEmptyLabel) {
        String emptyLabel = getResources().getString(messagesEmptyLabel);
        updateContent(notifications, emptyLabel);
        dataLoaded(false);
    }

    /**
     * A null list keeps the adapter's previous rows, and the field that backs them, but still
     * shows the empty label.
     */
    private void updateContent(List<UINotificationData> notifications, String emptyLabel) {
        if (notifications != null) {
            this.notifications = notifications;
            adapter.updateContent(notifications);
            handleEmptyText(emptyLabel);
        } else {
            showEmptyText(emptyLabel);
        }
    }

    /**
     * Reads the field rather than the argument, so it sees the list that updateContent has just
     * stored.
     */
    private void handleEmptyText(String emptyLabel) {
        if (notifications == null
                || notifications.isEmpty()) {
            showEmptyText(emptyLabel);
        } else {
            hideEmptyText();
        }
    }

    @Override public void initHeader() {
        getHeaderListView().setHeaderViewVisibility(false);
    }

    /**
     * Taps are ignored while the container reports a refresh in progress.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!nestedFragmentContainer.isRefreshing()) {
            // All flags are cleared first, so at most one row is marked at a time. For example,
            // tapping row 2 after row 0 unmarks row 0 and marks row 2.
            cleanAllReadyForDeleteNotifications();
            notifications.get(position).setReadyForDelete(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void cleanAllReadyForDeleteNotifications() {
        for (UINotificationData notification : notifications) {
            notification.setReadyForDelete(false);
        }
    }

    /**
     * Only forwards the push id. The row stays in the list until the host calls
     * deletedNotification.
     */
    @Override public void onClickForDelete(View action, String pushId) {
        messagesNestedFragmentViewCreatedCallback.onMessageDeleteRequest(pushId);
    }

    /**
     * Scans the whole list, so if several rows share the push id, the last match is removed. With
     * no match, nothing changes and the adapter is not notified. For example, in rows [a, b, c],
     * id b removes b, leaving [a, c].
     */
    public void deletedNotification(String pushId) {
        UINotificationData notificationFound = null;
        for (UINotificationData uiNotificationData : notifications) {
            if (uiNotificationData.getPushId().equals(pushId)) {
                notificationFound = uiNotificationData;
            }
        }
        if (notificationFound != null) {
            notifications.remove(notificationFound);
            adapter.notifyDataSetChanged();
        }
    }

    public interface MessagesNestedFragmentViewCreatedCallback {

        void onMessagesNestedFragmentViewCreated();

        void onMessageDeleteRequest(String messageId);
    }

    /**
     * Lets this fragment ask its host whether a refresh is running before it reacts to a row tap.
     */
    public interface NestedFragmentContainer {

        boolean isRefreshing();
    }
}
