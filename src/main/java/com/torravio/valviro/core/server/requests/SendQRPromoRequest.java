/*
 * Sends a ticket code for a user to ApiClient.addPromoFromQR. setData must be called before
 * execute, because performRequest reads both fields and sends them as they are, null included.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.AddPromoFromQRData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SendQRPromoRequest extends ServerRequest {

    private ApiClient apiClient;
    private String ticketCode;
    private String userId;

    @Inject
    public SendQRPromoRequest(ApiClient apiClient, Bus eventBus) {
        super(eventBus);
        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        // A new AddPromoFromQRData is wrapped around ticketCode on each run, so a later setData
        // call changes what the next execute sends.
        AddPromoFromQRData addPromoFromQRData = new AddPromoFromQRData(ticketCode);
        return apiClient.addPromoFromQR(userId,addPromoFromQRData);
    }

    public void setData(String userId, String ticketCode) {
        this.userId = userId;
        this.ticketCode = ticketCode;
    }
}
