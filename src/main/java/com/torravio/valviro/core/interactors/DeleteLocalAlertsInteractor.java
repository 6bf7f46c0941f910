/*
 * Deletes locally persisted alerts of the chosen types through AlertPersister, then posts a
 * LocalAlertsDeletedEvent naming the same types.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.interactors.events.LocalAlertsDeletedEvent;
import com.squareup.otto.Bus;

public class DeleteLocalAlertsInteractor extends Interactor {
    private Bus bus;
    private AlertPersister alertPersister;
    private AlertType[] type;

    public DeleteLocalAlertsInteractor(Bus bus, AlertPersister alertPersister) {
        this.bus = bus;
        this.alertPersister = alertPersister;
    }

    /**
     * Calling with no arguments stores an empty array. If this is never called, execute passes
     * null to both the persister and the event.
     */
    public void setType(AlertType... type) {
        this.type = type;
    }

    @Override
    public void execute() {
        alertPersister.deleteAlerts(type);
        bus.post(new LocalAlertsDeletedEvent(type));
    }
}
