/*
 * Sends a logged user's device data through ApiClient.putDevice, then appends two entries to the
 * PutDeviceInteractor log: one with the user id and data, one with the server response. The caller
 * sets the data with setData and the user with setUserId before the ServerRequest base runs
 * performRequest. The Bus is kept in a field, besides being handed to the base, and that field is
 * read only by toString.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.DeviceData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Request to send the device data of a logged user to the server.
 * <p/>
 * The user id, the sent data and the server response are appended to the log.
 *
 * @see PutDeviceInteractor
 */
public class DeviceLoggedRequest extends ServerRequest {

  private final Bus bus;
  private ApiClient apiClient;
  private DeviceData data;
  private String userId;

  @Inject public DeviceLoggedRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
    this.bus = bus;
  }

  public void setData(DeviceData data) {
    this.data = data;
  }

  @Override protected ServerResponse performRequest() {
    // The server call comes first, so both log entries are written after the server has answered;
    // if putDevice throws, nothing is logged.
    ServerResponse response = apiClient.putDevice(userId, data);

    // setData must have been called before the request runs, since data.toString() is evaluated
    // here.
    PutDeviceInteractor.appendLog("DeviceLoggedRequest performRequest",
        "UserId: " + userId + ", Data: " + data.toString());
    PutDeviceInteractor.appendLog("DeviceLoggedRequest performRequest",
        "ServerResponse: " + response.toString());

    return response;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * data and bus are dereferenced, so both must be set; userId may be null and then prints as
   * userId='null'. With userId "u1", that part reads userId='u1'.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("DeviceLoggedRequest{");
    sb.append("apiClient=").append(apiClient);
    sb.append(", bus=").append(bus.toString());
    sb.append(", data=").append(data.toString());
    sb.append(", userId='").append(userId).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
