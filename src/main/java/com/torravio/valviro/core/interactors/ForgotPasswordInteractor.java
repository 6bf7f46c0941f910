/*
 * Sends forgot-password data to the server and posts the response on the bus. setData must be
 * called before execute, or the request receives null.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.ForgotPasswordEvent;
import com.torravio.valviro.core.server.models.ServerForgotPasswordData;
import com.torravio.valviro.core.server.requests.ForgotPasswordRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ForgotPasswordInteractor extends Interactor {
    private final Bus bus;
    private ForgotPasswordRequest request;
    private ServerForgotPasswordData data;

    @Inject
    public ForgotPasswordInteractor(final Bus bus, final ForgotPasswordRequest request) {
        this.request = request;
        this.bus = bus;
    }

    public void setData(ServerForgotPasswordData data) {
        this.data = data;
    }

    @Override
    public void execute() {
        this.request.setData(this.data);
        ServerResponse response = this.request.execute();
        // The event is posted whatever the outcome, and listeners inspect the wrapped response to
        // see whether it succeeded.
        this.bus.post(new ForgotPasswordEvent(response));
    }
}
