/*
 * Event wrapping a server response with the id of the deleted notification, filled in through the
 * setter after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class DeletedNotificationEvent extends ServerEvent {

  /**
   * Package-private, so classes in this package can also write it directly.
   */
  String deletedNotificationId;

  public DeletedNotificationEvent(ServerResponse response) {
    super(response);
  }

  public String getDeletedNotificationId() {
    return deletedNotificationId;
  }

  public void setDeletedNotificationId(String deletedNotificationId) {
    this.deletedNotificationId = deletedNotificationId;
  }
}
