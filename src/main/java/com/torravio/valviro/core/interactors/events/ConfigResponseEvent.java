/*
 * Event carrying a configuration server response and, optionally, a second response for static
 * URLs; it holds both directly instead of extending ServerEvent.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class ConfigResponseEvent {

  private ServerResponse response;

  private ServerResponse staticUrlsResponse;

  /**
   * The single-response form leaves staticUrlsResponse null, so readers must check it before use.
   */
  public ConfigResponseEvent(ServerResponse response) {
    this.response = response;
  }


  public ConfigResponseEvent(ServerResponse response, ServerResponse staticUrlsResponse) {
    this.response = response;
    this.staticUrlsResponse = staticUrlsResponse;
  }

  public ServerResponse getResponse() {
    return response;
  }

  public ServerResponse getStaticUrlsResponse() {
    return staticUrlsResponse;
  }
}
