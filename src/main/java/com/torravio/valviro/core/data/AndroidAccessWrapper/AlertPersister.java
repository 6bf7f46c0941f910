/*
 * Declares alert storage: list all alerts, save one and get a Long back, delete or fetch by any
 * number of alert types, and mark payment alerts read.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;

import java.util.List;

public interface AlertPersister {

    List<Alert> getAlerts();

    Long saveAlert(Alert myAlert);

    void deleteAlerts(AlertType... alertTypes);

    List<Alert> retrieveAlertsFromType(AlertType... alertTypes);

    void markPaymentAlertsAsRead();
}
