/*
 * Runs the injected LogoutRequest and posts a LogoutSessionEvent on the bus whose flag reflects
 * the outcome.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.LogoutSessionEvent;
import com.torravio.valviro.core.server.requests.LogoutRequest;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LogOutInteractor extends Interactor{

    private Bus bus;
    private LogoutRequest request;

    @Inject
    public LogOutInteractor(Bus bus,LogoutRequest request) {
        this.bus = bus;
        this.request = request;
    }


    @Override
    public void execute() {
        ServerResponse response = this.request.execute();
        // Only an ErrorResponse reports false. A null response or any other response type posts
        // true.
        if (response!=null && response instanceof ErrorResponse){
            bus.post(new LogoutSessionEvent(false));
        }
        else {
            bus.post(new LogoutSessionEvent(true));
        }
    }
}
