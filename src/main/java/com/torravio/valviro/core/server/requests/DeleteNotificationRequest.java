/*
 * Request that deletes a user's notification, sending ApiClient.deleteNotification the user id and
 * a DeleteNotificationData. The caller fills both at once through setRequestData; before that,
 * both are null and are passed on as null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.DeleteNotificationData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeleteNotificationRequest extends ServerRequest {

    protected String userId;
    protected DeleteNotificationData deleteNotificationData;
    protected ApiClient apiClient;


    @Inject
    public DeleteNotificationRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }


    /**
     * Each call replaces the user id and builds new data, so only the last notification code set
     * is sent.
     */
    public void setRequestData(String userId, String notificationCode) {
        this.userId = userId;
        this.deleteNotificationData = new DeleteNotificationData();
        // The data holds a list, but this method always puts exactly one code in it; for code "N1"
        // the list is ["N1"].
        List<String> notificationCodes = new ArrayList<>();
        notificationCodes.add(notificationCode);
        this.deleteNotificationData.setNotificationCodes(notificationCodes);
    }

    @Override
    protected ServerResponse performRequest() {
        return apiClient.deleteNotification(userId, deleteNotificationData);
    }
}
