/*
 * Server request that validates an order. setUserData stores the user id and
 * setValidateOrderRequestData stores the payload, and performRequest passes both to
 * ApiClient.validateOrder.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerValidateOrderRequestData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ValidateOrderRequest extends ServerRequest {

    private ServerValidateOrderRequestData requestData;

    private String userId;

    private ApiClient apiClient;

    @Inject
    public ValidateOrderRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserData(String userId) {
        this.userId = userId;
    }

    public void setValidateOrderRequestData(ServerValidateOrderRequestData requestData) {
        this.requestData = requestData;
    }

    @Override
    protected ServerResponse performRequest() {
        // Both values must be set before the request runs; otherwise null is forwarded to the
        // client.
        return apiClient.validateOrder(userId, requestData);
    }
}
