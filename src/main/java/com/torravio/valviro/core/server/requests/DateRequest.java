/*
 * Request that fetches the date through ApiClient.getDate and returns it as a ServerResponse; it
 * has no parameters, and Bus goes straight to ServerRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DateRequest extends ServerRequest {

    private ApiClient mApiClient;

    @Inject
    public DateRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        mApiClient = apiClient;
    }


    @Override
    protected ServerResponse performRequest() {
        return mApiClient.getDate();
    }

}
