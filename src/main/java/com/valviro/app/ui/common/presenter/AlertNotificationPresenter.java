/*
 * Presenter base that loads or deletes locally stored alerts of chosen types by running
 * interactors on an executor, and passes alerts back to its view. Results arrive on an Otto bus,
 * both from local loads and from remote alerts, and are heard only between onResume and onPause.
 * Each batch is filtered through the subclass's acceptsAlertType before it reaches the view.
 */
package com.valviro.app.ui.common.presenter;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.callback.ServerView;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.events.LocalAlertsLoadedEvent;
import com.torravio.valviro.core.interactors.events.RemoteAlertReceivedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AlertNotificationPresenter extends ServerPresenter {
    protected Bus alertBus;
    protected AlertNotificationView alertView;
    protected InteractorExecutor alertExecutor;

    private DeleteLocalAlertsInteractor deleteLocalAlertsInteractor;
    private LoadLocalAlertsInteractor loadLocalAlertsInteractor;
    private NotificationsGenerator notificationManager;

    public AlertNotificationPresenter(Bus bus, AlertNotificationView view, InteractorExecutor executor,
                                      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, LoadLocalAlertsInteractor loadLocalAlertsInteractor,
                                      NotificationsGenerator notificationManager) {
        // The view must also implement ServerView, or this cast throws ClassCastException.
        super((ServerView) view);
        this.alertBus = bus;
        this.alertView = view;
        this.alertExecutor = executor;
        this.deleteLocalAlertsInteractor = deleteLocalAlertsInteractor;
        this.loadLocalAlertsInteractor = loadLocalAlertsInteractor;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onResume() {
        alertBus.register(busListener);
    }

    @Override
    public void onPause() {
        // Otto throws if unregister is called on an object that was not registered, so onPause
        // must follow a matching onResume.
        alertBus.unregister(busListener);
    }

    public void loadAlertsFromLocal(AlertType... types) {
        // The types are stored on the shared interactor before it is run, so the interactor reads
        // them when it executes.
        loadLocalAlertsInteractor.setType(types);
        alertExecutor.execute(loadLocalAlertsInteractor);
    }

    public void deleteAlertsFromLocal(AlertType... types) {
        deleteLocalAlertsInteractor.setType(types);
        alertExecutor.execute(deleteLocalAlertsInteractor);
    }

    protected abstract boolean acceptsAlertType(AlertType type);

    /**
     * Keeps the input order; the view is called even when no alert is accepted, and then receives
     * an empty list.
     */
    protected void manageAlertObtained(List<Alert> alerts) {
        ArrayList<Alert> toSend = new ArrayList<>();

        for (Alert a : alerts) {
            if (acceptsAlertType(a.getAlertType()))
                toSend.add(a);
        }

        alertView.onAlertsReceived(toSend);
    }

    private Object busListener = new Object() {
        @SuppressWarnings("UnusedDeclaration")
        @Subscribe
        public void onLocalAlertsObtained(LocalAlertsLoadedEvent event) {
            List<Alert> alerts = event.getAlerts();
            // Turns the list into an array so that local and remote alerts share one varargs path.
            sendAlertObtainedCallback(alerts.toArray(new Alert[alerts.size()]));
        }

        @SuppressWarnings("UnusedDeclaration")
        @Subscribe
        public void onRemoteAlertReceived(RemoteAlertReceivedEvent event) {
            sendAlertObtainedCallback(event.getAlert());
        }

        private void sendAlertObtainedCallback(Alert... alerts) {
            if (alertView != null)
                manageAlertObtained(Arrays.asList(alerts));
        }
    };
}
