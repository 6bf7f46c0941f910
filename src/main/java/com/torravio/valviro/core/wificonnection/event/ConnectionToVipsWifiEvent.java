/*
 * Bus event that wraps the server response of a connection step. After a successful probe it also
 * carries the auth URL, login URL and hotspot that the authorization step needs.
 */
package com.torravio.valviro.core.wificonnection.event;

import com.torravio.valviro.core.interactors.events.ServerEvent;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class ConnectionToVipsWifiEvent extends ServerEvent {

  private String authUrl;
  private String loginUrl;
  private String hotSpot;
  private boolean alreadyConnected;

  public ConnectionToVipsWifiEvent(ServerResponse serverResponse) {
    super(serverResponse);
  }

  /**
   * Used only for a successful probe; the one-argument constructor leaves the URLs null and
   * alreadyConnected false.
   */
  public ConnectionToVipsWifiEvent(ServerResponse serverResponse, String authUrl, String loginUrl,
      String hotSpot, boolean alreadyConnected) {
    super(serverResponse);
    this.authUrl = authUrl;
    this.loginUrl = loginUrl;
    this.hotSpot = hotSpot;
    this.alreadyConnected = alreadyConnected;
  }

  public boolean isAlreadyConnected() {
    return alreadyConnected;
  }

  public void setAlreadyConnected(boolean alreadyConnected) {
    this.alreadyConnected = alreadyConnected;
  }

  public String getAuthUrl() {
    return authUrl;
  }

  public String getLoginUrl() {
    return loginUrl;
  }

  public String getHotSpot() {
    return hotSpot;
  }

  /**
   * Compares the response code with the literal 0, not with a shared constant.
   */
  public boolean isConnecting() {
    int CONNECTING_CODE = 0;
    return this.getResponse().getCode() == CONNECTING_CODE;
  }
}
