/*
 * Fetches a payment form through ApiClient as a ServerRequest. The injected client is kept here
 * while the Bus goes to the superclass, and setData supplies the user and payment ids that
 * performRequest later passes unchanged to getPaymentForm.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PaymentFormRequest extends ServerRequest {
    private String userId;
    private String paymentId;
    private ApiClient apiClient;

    @Inject
    public PaymentFormRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    public void setData(String userId, String paymentId) {
        this.userId = userId;
        this.paymentId = paymentId;
    }

    @Override
    protected ServerResponse performRequest() {

        return apiClient.getPaymentForm(userId, paymentId);
    }
}
