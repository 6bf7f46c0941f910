/*
 * Queries a payment's status through ApiClient as a ServerRequest. setData records the user and
 * payment ids as a pair, and performRequest passes them to getPaymentStatus each time it runs, so
 * one instance repeats the same query until setData changes them.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PaymentStatusRequest extends ServerRequest {
    private String userId;
    private String paymentId;
    private ApiClient apiClient;

    @Inject
    public PaymentStatusRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    public void setData(String userId, String paymentId) {
        this.userId = userId;
        this.paymentId = paymentId;
    }

    @Override
    protected ServerResponse performRequest() {

        return apiClient.getPaymentStatus(userId, paymentId);
    }
}
