/*
 * Sends one authorized entry for a user to the server. The caller sets the user id and the
 * ServerAuthorizedData, and performRequest passes both to ApiClient.addAuthorized.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddAuthorizedRequest extends ServerRequest {

    private final ApiClient apiClient;
    /**
     * Kept alongside the copy handed to the superclass constructor.
     */
    private final Bus bus;
    private ServerAuthorizedData serverAuthorizedData;
    private String userId;

    @Inject
    public AddAuthorizedRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
        this.bus = bus;
    }

    @Override
    protected ServerResponse performRequest() {
        // Forwards the values last given to the two setters unchanged; unlike ActivityRequest,
        // this method has no null check.
        return apiClient.addAuthorized(userId, serverAuthorizedData);
    }

    public void setServerAuthorizedData(ServerAuthorizedData  serverAuthorizedData) {
        this.serverAuthorizedData = serverAuthorizedData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
