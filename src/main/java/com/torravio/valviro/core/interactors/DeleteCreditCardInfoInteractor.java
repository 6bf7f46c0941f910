/*
 * Deletes a stored credit card for a user on the server. setUserId and setCreditCardId must be
 * called before execute. execute hands both ids to the injected request, takes its ServerResponse
 * on the calling thread, and wraps it in a DeleteCreditCardInfoEvent posted on the bus.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.DeleteCreditCardInfoEvent;
import com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DeleteCreditCardInfoInteractor extends Interactor {
    private Bus bus;

    private DeleteCreditCardInfoRequest request;
    private String userId;
    private String creditCardId;

    @Inject
    public DeleteCreditCardInfoInteractor(Bus bus, DeleteCreditCardInfoRequest request) {
        this.request = request;
        this.bus = bus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    @Override
    public void execute() {
        request.setUserId(userId);
        request.setCreditCardId(creditCardId);
        ServerResponse response = request.execute();
        // The event carries only the response, not the card id, and is posted for failures as well
        // as successes.
        bus.post(new DeleteCreditCardInfoEvent(response));
    }
}
