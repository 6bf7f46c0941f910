/*
 * Plain holder for the server response of a forgot-password request; it does not extend
 * ServerEvent.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class ForgotPasswordEvent {

  private ServerResponse response;

  public ForgotPasswordEvent(ServerResponse response) {
    this.response = response;
  }

  public ServerResponse getResponse() {
    return response;
  }

}
