/*
 * Requests the user's notifications from the server, maps them into domain objects together with
 * the stored read-message ids, and posts them on the Otto bus. setUserId must come before execute,
 * because the id is copied into the request at its start. Execute branches on a null response and
 * on the response type, not on isSuccess.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper;
import com.torravio.valviro.core.interactors.events.NotificationsObtainedEvent;
import com.torravio.valviro.core.server.requests.NotificationsRequest;
import com.torravio.valviro.core.server.responses.NotificationsResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

public class GetNotificationsInteractor extends Interactor {

  private NotificationsRequest notificationsRequest;
  private Bus bus;
  private String userId;
  private ReadNewsPersister readNewsPersister;
  private ServerNotificationsMapper serverNotificationsMapper;

  public GetNotificationsInteractor(Bus bus, NotificationsRequest notificationsRequest,
      ReadNewsPersister readNewsPersister,
      ServerNotificationsMapper serverNotificationsMapper) {
    this.bus = bus;
    this.notificationsRequest = notificationsRequest;
    this.readNewsPersister = readNewsPersister;
    this.serverNotificationsMapper = serverNotificationsMapper;
  }

  @Override public void execute() {
    setRequestData();

    ServerResponse serverResponse = notificationsRequest.execute();

    // A null response still posts an event, built from that null, so subscribers must cope with a
    // null response inside it.
    if (serverResponse != null) {
      if (serverResponse instanceof NotificationsResponse) {
        NotificationsResponse notificationsResponse =
            (NotificationsResponse) serverResponse;
        NotificationsObtainedEvent notificationsObtainedEvent =
            new NotificationsObtainedEvent(notificationsResponse);
        // The read ids go to the mapper together with the server data; ServerNotificationsMapper
        // decides how they affect each item.
        List<String> allreadyReadNotifications = readNewsPersister.obtainReadMessages();
        notificationsObtainedEvent.setNotifications(serverNotificationsMapper.mapFromServer(
            notificationsResponse.getData(), allreadyReadNotifications));
        bus.post(notificationsObtainedEvent);
      } else {
        // Any other non-null response type only prints to standard output, and no event is posted
        // for that call.
        System.out.println("GetNotificationsInteractor not response a NotificationsResponse");
      }
    } else {
      bus.post(new NotificationsObtainedEvent(serverResponse));
    }
  }

  private void setRequestData() {
    notificationsRequest.setUserId(this.userId);
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
