/*
 * Request that asks the ApiClient to recover a password from the data given to setData. setData
 * has to run before performRequest, or the client receives null; a later setData call replaces the
 * earlier data.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerForgotPasswordData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ForgotPasswordRequest extends ServerRequest
{
  private ServerForgotPasswordData data;
  private ApiClient apiClient;

  @Inject public ForgotPasswordRequest(ApiClient apiClient, Bus bus)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  public void setData(ServerForgotPasswordData data)
  {
    this.data = data;
  }

  protected ServerResponse performRequest()
  {
    return apiClient.recoverPassword(data);
  }
}
