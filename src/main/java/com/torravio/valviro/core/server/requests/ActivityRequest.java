/*
 * Fetches activity for one user: setData stores the user id, and performRequest passes it to
 * ApiClient.getActivity.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ActivityRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;

    @Inject
    public ActivityRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    /**
     * Must be called with a non-null id before the request runs, or the request yields an error
     * response.
     */
    public void setData(String userId) {
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        // With userId null, for example when setData was never called, an ErrorResponse is
        // returned and the ApiClient is not called.
        if (userId != null) {
            return apiClient.getActivity(userId);
        } else {
            return new ErrorResponse();
        }
    }

}
