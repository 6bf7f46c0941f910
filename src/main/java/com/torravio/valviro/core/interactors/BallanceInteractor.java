/*
 * Runs one balance request and posts its ServerResponse on the bus as a BallanceEvent. Call
 * setUserId first so the request carries the user.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.BallanceEvent;
import com.torravio.valviro.core.server.requests.BallanceRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BallanceInteractor extends Interactor{

    private final Bus bus;
    private final BallanceRequest request;

    @Inject
    public BallanceInteractor(Bus bus, BallanceRequest request) {
        this.bus = bus;
        this.request = request;
    }

    @Override
    public void execute() {
        ServerResponse serverResponse = request.execute();
        bus.post(new BallanceEvent(serverResponse));
    }

    /**
     * Writes straight into the injected request, so the id stays set for later execute calls on
     * this instance.
     */
    public void setUserId(String userId) {
        request.setUserId(userId);
    }
}
