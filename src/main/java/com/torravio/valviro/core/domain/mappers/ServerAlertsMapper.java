/*
 * Converts server alerts into domain Alert objects, keeping only chosen alert types when asked and
 * merging in previously saved alerts. Each converted alert takes its type from the server code and
 * copies the description. Its date is the current time.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.server.models.ServerAlert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServerAlertsMapper {

     /**
      * Passing null as the type filter keeps every alert.
      */
     public List<Alert> parseListFromServer(List<ServerAlert> valuesFromServer) {
          return filterAlertsByType(valuesFromServer, null);
     }

    /**
     * Server alerts that match typesOfAlert come first, then each saved alert not already present.
     * The presence test uses contains, so it relies on how Alert defines equality. Saved alerts
     * are appended whatever their type.
     */
    public List<Alert> combineAlerts(List<ServerAlert> alertsFromServer, List<Alert> savedAlerts, AlertType[] typesOfAlert) {

        List<Alert> alerts = filterAlertsByType(alertsFromServer, typesOfAlert);
        for (Alert savedAlert : savedAlerts) {
            if (!alerts.contains(savedAlert)) {
                alerts.add(savedAlert);
            }
        }
        return alerts;
    }

    protected List<Alert> filterAlertsByType(List<ServerAlert> alertsFromServer, AlertType[] typesOfAlert) {
        List<Alert> alerts = new ArrayList<>();
        for (ServerAlert valueFromServer : alertsFromServer) {

            Alert alert = parseFromServer(valueFromServer);

            // no types given: keep every alert
            if (typesOfAlert == null) {
                alerts.add(alert);
                continue;
            }

            // An empty array keeps nothing. The break stops a type listed twice in typesOfAlert
            // from adding the same alert twice.
            for(AlertType alertType: typesOfAlert) {
                if (alert.getAlertType() == alertType) {
                    alerts.add(alert);
                    break;
                }
            }
        }
        return alerts;
    }

    public Alert parseFromServer(ServerAlert valueFromServer) {
        Alert alert = new Alert();
        alert.setAlertType(AlertType.fromCode(valueFromServer.getCode()));
        alert.setDescription(valueFromServer.getDescription());
        // The date is the moment of mapping, not a server value, so mapping the same alert twice
        // gives two different dates.
        alert.setDate(new Date());
        return alert;
    }
}
