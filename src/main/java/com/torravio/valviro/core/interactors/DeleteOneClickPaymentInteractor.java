/*
 * Deletes a user's one-click payment setup on the server. setData gives the user id. execute sends
 * it, then posts a DeleteOneClickEvent that carries the server's ServerDeleteOneClick data on
 * success or only the response on failure.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.DeleteOneClickEvent;
import com.torravio.valviro.core.server.models.ServerDeleteOneClick;
import com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DeleteOneClickPaymentInteractor extends Interactor {

    private DeleteOneClickPaymentRequest request;
    private Bus bus;

    private String userId;

    @Inject
    public DeleteOneClickPaymentInteractor(Bus bus, DeleteOneClickPaymentRequest request) {
        this.request = request;
        this.bus = bus;
    }

    public void setData(String userId) {
        this.userId = userId;
    }

    @Override
    public void execute() {
        request.setData(userId);
        ServerResponse response = request.execute();
        // The data is read only on success. If it is some other type, the cast throws
        // ClassCastException and no event is posted.
        if (response.isSuccess()) {
            bus.post(new DeleteOneClickEvent(response, (ServerDeleteOneClick) response.getData()));
        } else {
            bus.post(new DeleteOneClickEvent(response));
        }
    }
}
