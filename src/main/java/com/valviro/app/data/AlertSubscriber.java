package com.valviro.app.data;

import com.torravio.valviro.core.domain.Alert;

import java.util.List;

/**
 * Implemented by listeners that want alerts delivered through onAlertsObtained.
 */
public interface AlertSubscriber {

    /**
     * Called with the alerts that were obtained.
     *
     * @param alerts The obtained alerts.
     */
    void onAlertsObtained(List<Alert> alerts);
}
