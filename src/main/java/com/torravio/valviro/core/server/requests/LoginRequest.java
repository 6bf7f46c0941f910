/*
 * Passes the ServerLoginData given through setData to ApiClient.login and returns that response.
 * data stays null until setData runs and is handed to the client as it is.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LoginRequest extends AuthenticationRequest {

  private ServerLoginData data;
  private ApiClient apiClient;

  @Inject public LoginRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
  }

  @Override public void setData(ServerLoginData data) {
    this.data = data;
  }

  @Override protected ServerResponse performRequest() {
    return apiClient.login(data);
  }
}
