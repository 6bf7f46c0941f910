/*
 * Fetches a user's balance: setUserId stores the id, and performRequest passes it to
 * ApiClient.getBallance.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BallanceRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;

    @Inject
    public BallanceRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        // Forwards userId as last set, with no null check, so it is null if setUserId was never
        // called.
        return apiClient.getBallance(userId);
    }
}
