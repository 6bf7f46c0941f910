/*
 * Reads a prepaid card's activity through ApiClient as a ServerRequest, with the user id supplied
 * by setData.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PrepaidCardActivityRequest extends ServerRequest {

    private String mUserId;
    private ApiClient mApiClient;

    @Inject
    public PrepaidCardActivityRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.mApiClient = apiClient;
    }

    public void setData(String userId) {
        this.mUserId = userId;
    }


    @Override
    protected ServerResponse performRequest() {

        // A null id skips ApiClient entirely: if setData was never called, or was called with
        // null, performRequest returns a new ErrorResponse instead of calling
        // getPrepaidCardActivity.
        return (mUserId != null) ?
                mApiClient.getPrepaidCardActivity(mUserId) : new ErrorResponse();
    }
}
