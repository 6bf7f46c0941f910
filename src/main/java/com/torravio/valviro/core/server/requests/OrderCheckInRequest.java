/*
 * Sends an order check-in through ApiClient as a ServerRequest. setData stores the user and order
 * ids together, and performRequest forwards them in that order; without a prior setData, both
 * reach sendOrderCheckIn as null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class OrderCheckInRequest extends ServerRequest {
    private String userId;
    private String orderId;
    private ApiClient apiClient;

    @Inject
    public OrderCheckInRequest(Bus bus, ApiClient apiClient) {
        super(bus);

        this.apiClient = apiClient;
    }

    public void setData(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.sendOrderCheckIn(userId, orderId);
    }
}
