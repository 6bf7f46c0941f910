/*
 * Request that deletes one stored credit card by passing the user id and card id to
 * ApiClient.deleteCreditCardInfo. Both are set through setters before the request runs; either one
 * left unset is passed as null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DeleteCreditCardInfoRequest extends ServerRequest {

    private String userId;
    private String creditCardId;
    private ApiClient apiClient;

    @Inject
    public DeleteCreditCardInfoRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.deleteCreditCardInfo(userId, creditCardId);
    }
}
