/*
 * Announces deleted local alerts by carrying the array of AlertType values involved, returned as
 * the same array reference.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.AlertType;

public class LocalAlertsDeletedEvent {

    private AlertType[] type;

    public LocalAlertsDeletedEvent(AlertType[] type) {
        this.type = type;
    }

    public AlertType[] getType() {
        return type;
    }
}
