/*
 * Defines the base for request types that take their input as ServerLoginData through setData and
 * hand their Bus to ServerRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.models.ServerLoginData;
import com.squareup.otto.Bus;

public abstract class AuthenticationRequest extends ServerRequest {

    public AuthenticationRequest(Bus bus) {
        super(bus);
    }

    public abstract void setData(ServerLoginData data);
}
