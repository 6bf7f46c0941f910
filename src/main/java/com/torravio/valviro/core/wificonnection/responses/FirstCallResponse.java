/*
 * Gson-mapped reply to the first wifi call, carrying hotspot, loginUrl and authUrl strings plus an
 * alreadyConnected flag. The static buildServerResponse reduces it to a ServerResponse code and
 * status.
 */
package com.torravio.valviro.core.wificonnection.responses;

import com.torravio.valviro.core.server.responses.ServerResponse;
import com.google.gson.annotations.SerializedName;

public class FirstCallResponse {

  private static final String SUCCESS_STATUS = "OK";
  private static final String FAIL_STATUS = "KO";
  private static final int SUCCESS_CODE = 200;
  private static final int FAIL_CODE = 666;

  @SerializedName("hotspot")
  public String hotspot;

  @SerializedName("loginUrl")
  public String loginUrl;

  @SerializedName("authUrl")
  public String authUrl;

  /**
   * Has no SerializedName annotation and defaults to false. buildServerResponse reads it before
   * any of the URL fields.
   */
  private boolean alreadyConnected = false;

  public String getHotspot() {
    return hotspot;
  }

  public void setHotspot(String hotspot) {
    this.hotspot = hotspot;
  }

  public void setAlreadyConnected(boolean alreadyConnected) {
    this.alreadyConnected = alreadyConnected;
  }

  public boolean isAlreadyConnected() {
    return this.alreadyConnected;
  }

  /**
   * A null reply gives 666 with "KO". The result is 200 with "OK" when alreadyConnected is true,
   * or when authUrl, hotspot and loginUrl are all non-null and non-empty. Otherwise, e.g. with an
   * empty loginUrl, the new ServerResponse is returned unchanged.
   */
  public static ServerResponse buildServerResponse(FirstCallResponse response) {
    ServerResponse serverResponse = new ServerResponse();
    if (response == null) {
      serverResponse.setCode(FAIL_CODE);
      serverResponse.setStatus(FAIL_STATUS);
    } else {
      // The flag short-circuits the field checks, so a connected reply needs no URLs or hotspot.
      if (response.isAlreadyConnected()) {
        serverResponse.setCode(SUCCESS_CODE);
        serverResponse.setStatus(SUCCESS_STATUS);
      } else if (response.authUrl != null && response.authUrl.length() > 0
          && response.hotspot != null && response.hotspot.length() > 0
          && response.loginUrl != null && response.loginUrl.length() > 0) {
        serverResponse.setCode(SUCCESS_CODE);
        serverResponse.setStatus(SUCCESS_STATUS);
      }
    }
    return serverResponse;
  }
}
