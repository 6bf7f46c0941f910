/*
 * Asks the AlertPersister to mark payment alerts as read. Nothing is posted on the bus afterward.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;

public class MarkPaymentAlertsAsReadInteractor extends Interactor{

    private AlertPersister alertPersister;

    public MarkPaymentAlertsAsReadInteractor (AlertPersister alertPersister) {

        this.alertPersister = alertPersister;
    }

    @Override
    public void execute() {

        // All of the work is done by the persister, and this interactor produces no result of its
        // own.
        alertPersister.markPaymentAlertsAsRead();
    }
}
