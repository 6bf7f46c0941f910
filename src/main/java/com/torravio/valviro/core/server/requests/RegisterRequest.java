/*
 * Shared base that lets callers supply any registration payload through setData. Each subclass
 * casts it to its own data type.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.squareup.otto.Bus;

public abstract class RegisterRequest extends ServerRequest {
    public RegisterRequest(Bus bus) {
        super(bus);
    }
    public abstract void setData(ServerRegisterData data);
}
