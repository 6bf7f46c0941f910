package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.DeviceData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Request to send the device data to the server without a user id.
 * <p/>
 * The sent data and the server response are appended to the log.
 *
 * @see PutDeviceInteractor
 */
public class DeviceAnonymousRequest extends ServerRequest {

  private final Bus bus;
  private ApiClient apiClient;
  private DeviceData data;

  @Inject public DeviceAnonymousRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
    this.bus = bus;
  }

  public void setData(DeviceData data) {
    this.data = data;
  }

  /**
   * setData must run first. The log lines come after the API call, so the call is made even when
   * data is null. data.toString() or a null response then throws NullPointerException and nothing
   * is logged.
   */
  @Override protected ServerResponse performRequest() {
    ServerResponse response = apiClient.putAnonymousDevice(data);

    PutDeviceInteractor.appendLog("DeviceLoggedRequest performRequest",
        "Data: " + data.toString());
    PutDeviceInteractor.appendLog("DeviceLoggedRequest performRequest",
        "ServerResponse: " + response.toString());

    return response;
  }
}
