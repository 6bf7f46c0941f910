/*
 * Shows the prepaid card notifications in a list. The adapter is built over the fragment's own
 * vipsNotifications list. Each fillNotificationsData call appends the new items to that list, sets
 * the empty message from the incoming batch and pushes the list to the adapter.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import android.os.Bundle;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.prepaidcard.notifications.widget.PrepaidCardNotificationsAdapter;
import com.torravio.valviro.core.data.VIPSNotification;

import java.util.ArrayList;
import java.util.List;

public class PrepaidCardNotificationsFragment extends BaseListFragment {

    private PrepaidCardNotificationsAdapter notificationsAdapter;
    /**
     * Handed to the adapter in createAdapter and later grown with addAll, never reassigned.
     */
    private List<VIPSNotification> vipsNotifications = new ArrayList<>();

    public static PrepaidCardNotificationsFragment newInstance() {
        return new PrepaidCardNotificationsFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        initLoadData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void initListView() {
        super.initListView();
        setSelector(android.R.color.transparent);
    }

    @Override public void createAdapter() {
        notificationsAdapter = new PrepaidCardNotificationsAdapter(getActivity(), vipsNotifications);
    }

    @Override public void initAdapter() {
        getHeaderListView().setAdapter(notificationsAdapter);
    }

    public void fillNotificationsData(List<VIPSNotification> vipsNotifications) {
        dataLoaded(true);

        // Only the incoming batch is checked: an empty batch shows R.string.empty_notifications,
        // and any other batch hides it.
        if (vipsNotifications.isEmpty()) {
            showEmptyText(getString(R.string.empty_notifications));
        } else {
            hideEmptyText();
        }

        this.vipsNotifications.addAll(vipsNotifications);
        notificationsAdapter.updateContent(this.vipsNotifications);
    }
}
