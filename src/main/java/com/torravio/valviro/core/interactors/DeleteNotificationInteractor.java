package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.interactors.events.DeletedNotificationEvent;
import com.torravio.valviro.core.server.requests.DeleteNotificationRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

/**
 * Deletes a notification on the server and clears its local read marker. setData must supply the
 * user and notification ids before execute. execute sends them through DeleteNotificationRequest
 * and builds a DeletedNotificationEvent from the response. It removes the read-news entry if one
 * exists, sets the deleted id on the event, and posts it on the bus.
 */
public class DeleteNotificationInteractor extends Interactor {

    private final Bus bus;
    private DeleteNotificationRequest deleteNotificationRequest;
    private String userId;
    private String notificationId;

    private ReadNewsPersister readNewsPersister;

    public DeleteNotificationInteractor(Bus bus, DeleteNotificationRequest deleteNotificationRequest,
        ReadNewsPersister readNewsPersister) {
        this.bus = bus;
        this.deleteNotificationRequest = deleteNotificationRequest;
        this.readNewsPersister = readNewsPersister;
    }

    @Override
    public void execute() {
        setRequestData();
        ServerResponse response = deleteNotificationRequest.execute();
        DeletedNotificationEvent event = new DeletedNotificationEvent(response);

        // The local read marker is removed whatever the server replied, so a failed server delete
        // still loses the read state. Checking existsNew first avoids deleting an entry that is
        // not there.
        if (readNewsPersister.existsNew(notificationId)) {
            readNewsPersister.deleteReadMessage(notificationId);
        }
        // The id is set on the event even when the response is a failure, so subscribers must
        // check the response before removing the notification from a list.
        event.setDeletedNotificationId(notificationId);

        bus.post(event);
    }

    private void setRequestData() {
        // Both ids go in one call; either may be null if setData was not called.
        deleteNotificationRequest.setRequestData(userId, notificationId);
    }

    public void setData(String userId, String notificationId) {
        this.userId = userId;
        this.notificationId = notificationId;
    }
}
