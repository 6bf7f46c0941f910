/*
 * Request that fetches the configuration through ApiClient.getConfig and returns it as a
 * ServerResponse; it needs no parameters, and Bus is only handed on to ServerRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ConfigRequest extends ServerRequest {


    private ApiClient apiClient;

    @Inject
    public ConfigRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }


    @Override
    protected ServerResponse performRequest() {
        return apiClient.getConfig();
    }

}
