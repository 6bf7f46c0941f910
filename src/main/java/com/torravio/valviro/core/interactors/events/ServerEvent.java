package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

/**
 * Base of the events posted after a server request. It carries the response the request gave.
 */
public class ServerEvent {

  private ServerResponse response;

  public ServerEvent(ServerResponse response) {
    this.response = response;
  }

  public ServerResponse getResponse() {
    return response;
  }

  public void setResponse(ServerResponse response) {
    this.response = response;
  }
}
