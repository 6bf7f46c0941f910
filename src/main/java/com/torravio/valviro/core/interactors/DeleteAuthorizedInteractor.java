/*
 * Deletes an authorized card on the server. The caller sets the card number and user id, then
 * calls execute. execute copies both values into the injected request, waits for its
 * ServerResponse on the calling thread, and posts the outcome as an EditAuthorizedEvent on the
 * Otto bus.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.interactors.events.EditAuthorizedEvent;
import com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DeleteAuthorizedInteractor extends Interactor {
    private Bus bus;
    private DeleteAuthorizedRequest request;

    private String cardNumber;
    private String userId;

    @Inject
    public DeleteAuthorizedInteractor(Bus bus, DeleteAuthorizedRequest request) {
        this.bus = bus;
        this.request = request;
    }

    @Override
    public void execute() {
        // Any value never set is sent as null.
        request.setCardNumber(cardNumber);
        request.setUserId(userId);
        ServerResponse response = request.execute();
        // The event is posted even if the call failed, tagged DELETE and carrying the card number
        // so subscribers can tell which card the response is for.
        bus.post(new EditAuthorizedEvent(response, EditAuthorizedType.DELETE, cardNumber));
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
