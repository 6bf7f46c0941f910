/*
 * Gson-mapped wifi reply holding a result string and a message string. The static
 * buildServerResponse reduces such a reply to a ServerResponse code and status.
 */
package com.torravio.valviro.core.wificonnection.responses;

import com.torravio.valviro.core.server.responses.ServerResponse;
import com.google.gson.annotations.SerializedName;

public class BasicWifiResponse {

  public static final String SUCCESS_STATUS = "OK";
  public static final String FAIL_STATUS = "KO";
  public static final int SUCCESS_CODE = 200;
  public static final int FAIL_CODE = 666;
  public static final int CONNECTING_CODE = 0;
  public static final String CONNECTING_STATUS = "CONNECTING";

  @SerializedName("result")
  public String result;

  @SerializedName("message")
  public String message;

  public BasicWifiResponse(String result, String message) {
    this.result = result;
    this.message = message;
  }

  public BasicWifiResponse() {
  }

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * A null reply gives FAIL_CODE 666 with "KO". A result equal to "OK" gives 200 with "OK". Any
   * other result, such as "KO" or null, returns the ServerResponse exactly as its constructor left
   * it.
   */
  public static ServerResponse buildServerResponse(BasicWifiResponse response) {
    ServerResponse serverResponse = new ServerResponse();
    if (response == null) {
      serverResponse.setCode(FAIL_CODE);
      serverResponse.setStatus(FAIL_STATUS);
    } else {
      // Calling equals on the constant means a null result fails the match instead of throwing.
      if (SUCCESS_STATUS.equals(response.result)) {
        serverResponse.setCode(SUCCESS_CODE);
        serverResponse.setStatus(SUCCESS_STATUS);
      }
    }
    return serverResponse;
  }
}
