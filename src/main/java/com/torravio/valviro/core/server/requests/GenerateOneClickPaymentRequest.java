/*
 * Request that has the ApiClient generate a one-click payment for a user and a card alias. setData
 * and setCreditCardAliasData fill the two values independently. performRequest sends whatever is
 * set when it runs, so a setter not yet called leaves null in that argument.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.CreditCardAliasData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GenerateOneClickPaymentRequest extends ServerRequest {

    private String userId;
    private CreditCardAliasData creditCardAliasData;
    private ApiClient apiClient;

    @Inject public GenerateOneClickPaymentRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setData(String userId) {
        this.userId = userId;
    }

    /**
     * Stored separately from the user ID, so the two setters may be called in either order before
     * the request runs.
     */
    public void setCreditCardAliasData(CreditCardAliasData creditCardAliasData) {
        this.creditCardAliasData = creditCardAliasData;
    }

    @Override protected ServerResponse performRequest() {
        return apiClient.generateOneClickPayment(userId, creditCardAliasData);
    }
}
