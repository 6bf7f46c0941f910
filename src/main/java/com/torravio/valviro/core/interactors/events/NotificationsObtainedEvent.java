/*
 * Event that pairs a server response, held by the superclass, with the notification list taken
 * from it; this class adds only that list.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.NotificationData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

/**
 * Notifications result. The list stays null until setNotifications is called.
 */
public class NotificationsObtainedEvent extends ServerEvent {

  private List<NotificationData> notifications;

  public NotificationsObtainedEvent(ServerResponse response) {
    super(response);
  }

  public List<NotificationData> getNotifications() {
    return notifications;
  }

  /**
   * Keeps the caller's list reference without copying, so later changes to that list show through
   * getNotifications.
   */
  public void setNotifications(List<NotificationData> notifications) {
    this.notifications = notifications;
  }
}
