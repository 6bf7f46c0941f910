/*
 * Event wrapping a server response and, when provided, the parsed one-click info; the
 * response-only constructor leaves it null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.OneClickInfo;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class GetOneClickInfoEvent extends ServerEvent {

  private OneClickInfo oneClickInfo;

  public GetOneClickInfoEvent(ServerResponse response) {
    super(response);
  }

  public GetOneClickInfoEvent(ServerResponse response, OneClickInfo oneClickInfo) {
    super(response);
    this.oneClickInfo = oneClickInfo;
  }

  public OneClickInfo getOneClickInfo() {
    return oneClickInfo;
  }
}
