/*
 * Sends QR content for a user through ApiClient.sendQrContent. setData stores the user id and
 * payload, which must happen before execute. performRequest passes both fields unchanged, so a
 * request built without setData sends nulls.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerSendQrData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SendQrRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;
    private ServerSendQrData serverSendQrData;

    @Inject
    public SendQrRequest(Bus bus, ApiClient apiClient) {
        super(bus);
        this.apiClient = apiClient;
    }

    /**
     * The same object is held rather than copied, so changing serverSendQrData after this call
     * changes what gets sent.
     */
    public void setData(String userId, ServerSendQrData serverSendQrData) {
        this.serverSendQrData = serverSendQrData;
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.sendQrContent(userId, serverSendQrData);
    }
}
