/*
 * Delivers a remotely received Alert to listeners; it carries no server response.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.domain.Alert;

public class RemoteAlertReceivedEvent {

    private Alert alert;

    public RemoteAlertReceivedEvent(Alert alert) {
        this.alert = alert;
    }

    public Alert getAlert() {
        return alert;
    }
}
