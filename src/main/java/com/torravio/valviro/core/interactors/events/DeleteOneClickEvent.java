/*
 * Event wrapping a server response and, when given the parsed model, a success flag copied from
 * its one-click value.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.models.ServerDeleteOneClick;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class DeleteOneClickEvent extends ServerEvent {
  private Boolean success;

  public DeleteOneClickEvent(ServerResponse response) {
    super(response);
  }

  /**
   * serverDeleteOneClick must be non-null here; the response-only constructor leaves success null.
   */
  public DeleteOneClickEvent(ServerResponse response, ServerDeleteOneClick serverDeleteOneClick) {
    super(response);
    success = serverDeleteOneClick.getOneClick();
  }

  public Boolean getSuccess() {
    return success;
  }
}
