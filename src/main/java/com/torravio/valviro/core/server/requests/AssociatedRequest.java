/*
 * Fetches the list associated with a user: setUserId stores the id, and performRequest passes it
 * to ApiClient.getAssociatedList.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AssociatedRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;

    @Inject
    public AssociatedRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        // Sends userId as it stands, with no null check, so setUserId should be called before the
        // request runs.
        return apiClient.getAssociatedList(userId);
    }
}
