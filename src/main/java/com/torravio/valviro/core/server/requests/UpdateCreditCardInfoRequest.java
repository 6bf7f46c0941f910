/*
 * Server request that sends a user's credit card update. Callers set userId and the card data
 * through the setters, then ServerRequest calls performRequest, which forwards both values to
 * ApiClient.updateCreditCardInfo.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.UpdateCreditCardInfoData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class UpdateCreditCardInfoRequest extends ServerRequest {

    private String                   userId;
    private UpdateCreditCardInfoData updateCreditCardInfoData;
    private ApiClient                apiClient;

    @Inject
    public UpdateCreditCardInfoRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUpdateCreditCardInfoData(UpdateCreditCardInfoData updateCreditCardInfoData) {
        this.updateCreditCardInfoData = updateCreditCardInfoData;
    }

    @Override
    protected ServerResponse performRequest() {
        // A setter that was not called beforehand leaves its field null, and that null is passed
        // to the client.
        return apiClient.updateCreditCardInfo(userId, updateCreditCardInfoData);
    }
}
