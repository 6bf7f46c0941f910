/*
 * Event wrapping only a server response, adding no data of its own.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class CheckPassEvent extends ServerEvent {

  public CheckPassEvent(ServerResponse response) {
    super(response);
  }
}
