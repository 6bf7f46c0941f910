/*
 * Collects a user id, an order id and cancellation data through three setters, then passes all
 * three to ApiClient.deleteOrder when the ServerRequest base calls performRequest, returning that
 * response. The setters are independent and may be called in any order. Each one must still be
 * called before the request runs, or its value goes out as null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerDeleteOrderRequestData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Request to cancel an order.
 */
public class DeleteOrderRequest extends ServerRequest {

    private ServerDeleteOrderRequestData requestData;
    private String userId;
    private String orderId;
    private ApiClient apiClient;

    @Inject
    public DeleteOrderRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserData(String userId) {
        this.userId = userId;
    }

    public void setOrderData(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Only the reference is kept, so any change made to requestData before the request runs is
     * what reaches deleteOrder.
     */
    public void setDeleteOrderRequestData(ServerDeleteOrderRequestData requestData) {
        this.requestData = requestData;
    }

    @Override
    protected ServerResponse performRequest() {
        // Call the API Client to cancel the order
        return apiClient.deleteOrder(userId, orderId, requestData);
    }

}
