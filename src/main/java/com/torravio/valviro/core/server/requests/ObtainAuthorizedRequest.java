/*
 * Asks ApiClient for one user's authorized list as a ServerRequest. The client arrives through the
 * @Inject constructor and the user id through setUserId; performRequest passes whatever id is held
 * when it runs, null included.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ObtainAuthorizedRequest extends ServerRequest {

    private String userId;
    private ApiClient apiClient;


    @Inject
    public ObtainAuthorizedRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.getAuthorizedList(userId);
    }
}
