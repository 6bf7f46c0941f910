/*
 * Presenter for the prepaid card notifications screen, built on AlertNotificationPresenter.
 * manageAlertObtained takes a list of alerts, keeps only the prepaid card ones, turns each into a
 * VIPSNotification and gives the result to the view. acceptsAlertType answers true only for the
 * prepaid card type.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.VIPSNotification;
import com.torravio.valviro.core.data.VIPSNotificationState;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.utils.DateUtils;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrepaidCardNotificationsPresenter extends AlertNotificationPresenter {

    /**
     * The same object is passed to the superclass; it is kept here under its narrower type so that
     * loadNotificationsData can be called.
     */
    private PrepaidCardNotificationsView prepaidCardNotificationsView;

    @Inject public PrepaidCardNotificationsPresenter(Bus bus, InteractorExecutor interactorExecutor,
      PrepaidCardNotificationsView prepaidCardNotificationsView,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      LoadLocalAlertsInteractor loadLocalAlertsInteractor, NotificationsGenerator notificationsGenerator) {
        super(bus, prepaidCardNotificationsView, interactorExecutor, deleteLocalAlertsInteractor, loadLocalAlertsInteractor, notificationsGenerator);
        this.prepaidCardNotificationsView = prepaidCardNotificationsView;
    }

    @Override public void manageAlertObtained(List<Alert> alerts) {
        List<VIPSNotification>
                vipsNotifications = new ArrayList<VIPSNotification>(alerts.size());

        for (Alert alert : alerts) {
            // Example: alerts of types PREPAIDCARD, another type, PREPAIDCARD give a two-item list
            // in input order.
            if (alert.getAlertType() == AlertType.PREPAIDCARD) {
                VIPSNotification vipsNotification = mapNotificationFromAlert(alert);
                vipsNotifications.add(vipsNotification);
            }
        }

        // An empty list is still passed on, so the fragment can show its empty message.
        if (prepaidCardNotificationsView != null) {
            prepaidCardNotificationsView.loadNotificationsData(vipsNotifications);
        }
    }

    private VIPSNotification mapNotificationFromAlert(Alert alert) {
        VIPSNotification vipsNotification = new VIPSNotification();
        vipsNotification.setDate(DateUtils.getStringFromDate(alert.getDate()));
        vipsNotification.setMessage(alert.getDescription());
        // Every mapped notification gets the DISABLED state; only the date and message vary with
        // the alert.
        vipsNotification.setState(VIPSNotificationState.DISABLED);

        return vipsNotification;
    }

    @Override protected boolean acceptsAlertType(AlertType alertType) {
        return alertType == AlertType.PREPAIDCARD;
    }
}
