/*
 * Returns ApiClient.logout's response unchanged. It takes no input besides the injected ApiClient,
 * and the Bus goes to ServerRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LogoutRequest extends ServerRequest {

    private final ApiClient apiClient;

    @Inject
    public LogoutRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }


    @Override
    protected ServerResponse performRequest() {
        return apiClient.logout();
    }
}
