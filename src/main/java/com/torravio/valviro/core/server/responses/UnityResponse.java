/*
 * Binds the shared server response type to a server unity payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerUnity;

public class UnityResponse extends ServerResponse<ServerUnity> {

    public UnityResponse() {
        super();
    }
}
