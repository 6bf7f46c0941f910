/*
 * Event wrapping a server response with a Boolean result set afterwards; getData returns null
 * until setData is called.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class DeleteOrderEvent extends ServerEvent {

  private Boolean data;

  public DeleteOrderEvent(ServerResponse response) {
    super(response);
  }

  public Boolean getData() {
    return data;
  }

  public void setData(Boolean data) {
    this.data = data;
  }
}
