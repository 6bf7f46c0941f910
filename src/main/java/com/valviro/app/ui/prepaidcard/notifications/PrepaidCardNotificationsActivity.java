/*
 * Hosts the prepaid card notification list. onCreate puts a new PrepaidCardNotificationsFragment
 * into the layout's fragment_container, and the injected presenter is resumed and paused together
 * with the activity. The view callbacks loadNotificationsData and onServerErrorReceived are handed
 * on to that fragment. getModules passes this activity to the module, which is how the presenter
 * gets it as its view.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.torravio.valviro.core.data.VIPSNotification;
import com.torravio.valviro.core.domain.Alert;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PrepaidCardNotificationsActivity extends BaseListActivity
        implements PrepaidCardNotificationsView {

    @Inject PrepaidCardNotificationsPresenter presenter;

    private PrepaidCardNotificationsFragment prepaidCardNotificationsFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);

        setRefreshEnabled(true);

        initFragment();
    }

    private void initFragment() {
        prepaidCardNotificationsFragment = PrepaidCardNotificationsFragment.newInstance();
        // replace needs a fragment_container view in activity_payment_history; it leaves the field
        // pointing at the fragment made here, which the view callbacks rely on.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, prepaidCardNotificationsFragment)
                .commit();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override protected void onPause() {
        // The presenter pauses before the activity and resumes after it, so its work stays inside
        // the resumed span.
        presenter.onPause();
        super.onPause();
    }

    @Override public List<Object> getModules() {
        return Arrays.asList(new PrepaidCardNotificationsModule(this));
    }

    @Override public void onServerErrorReceived() {
        super.onServerErrorReceived();
        prepaidCardNotificationsFragment.hideEmptyText();
    }

    @Override public void loadNotificationsData(List<VIPSNotification> vipsNotifications) {
        prepaidCardNotificationsFragment.fillNotificationsData(vipsNotifications);
    }

    @Override protected boolean isLoginRequired() {
        return false;
    }

    @Override protected boolean isSessionCheckRequired() {
        return true;
    }

    @Override public boolean isRefreshEnabled() {
        return true;
    }

    @Override public void upDateNewsNotificationNumber(int numAlerts) {

    }

    @Override public void onAlertsReceived(List<Alert> alerts) {

    }

    protected boolean isProgressShown() {
        return false;
    }
}
