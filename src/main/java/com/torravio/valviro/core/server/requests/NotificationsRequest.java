/*
 * Wraps ApiClient.getNotifications as a ServerRequest: the Bus goes to the superclass and the
 * client stays here. performRequest reads the user id given to setUserId, which stays null unless
 * it is set beforehand.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class NotificationsRequest extends ServerRequest {

    protected String userId;
    protected ApiClient apiClient;

    @Inject
    public NotificationsRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.getNotifications(userId);
    }
}
