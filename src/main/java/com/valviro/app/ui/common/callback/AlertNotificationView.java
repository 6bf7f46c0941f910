/*
 * Callback a view implements to receive alerts and a news notification count.
 */
package com.valviro.app.ui.common.callback;

import com.torravio.valviro.core.domain.Alert;

import java.util.List;

public interface AlertNotificationView {
    void onAlertsReceived(List<Alert> alerts);

    void upDateNewsNotificationNumber(int cant);
}
