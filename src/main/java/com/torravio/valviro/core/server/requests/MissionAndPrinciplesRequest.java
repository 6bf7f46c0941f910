/*
 * Returns ApiClient.getMissionAndPrinciplesUrl's response unchanged. The request takes no
 * parameters, so its only state is the injected ApiClient, and the Bus is handed to ServerRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MissionAndPrinciplesRequest extends ServerRequest {

    private final ApiClient apiClient;

    @Inject
    public MissionAndPrinciplesRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.getMissionAndPrinciplesUrl();
    }
}
