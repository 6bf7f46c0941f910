/*
 * Request that fetches a user's one-click payment info from the ApiClient, using the user ID
 * stored by setData. If setData has not been called, the client is passed null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetOneClickInfoRequest extends ServerRequest {

    private String userId;
    private ApiClient apiClient;

    @Inject public GetOneClickInfoRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setData(String userId) {
        this.userId = userId;
    }

    @Override protected ServerResponse performRequest() {
        return apiClient.getOneClickInfo(userId);
    }
}
