/*
 * Holds a user id and, when the ServerRequest base runs the request, asks the ApiClient to delete
 * that user's one-click payment, returning the client's response as is.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Request to remove the user's one click payment from server.
 */
public class DeleteOneClickPaymentRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;

    @Inject
    public DeleteOneClickPaymentRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    /**
     * Call this before the request runs; otherwise userId is still null when it is passed to
     * deleteOneClick.
     */
    public void setData(String userId) {
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.deleteOneClick(userId);
    }
}
