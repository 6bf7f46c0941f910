/*
 * Request that loads a user's reservations from the ApiClient with the ID set through setUserId.
 * Its constructor takes Bus before ApiClient and has no @Inject, so callers construct it directly.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetReservationsRequest extends ServerRequest
{
  private String userId;
  private ApiClient apiClient;

  public GetReservationsRequest(Bus bus, ApiClient apiClient)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  @Override protected ServerResponse performRequest()
  {
    return apiClient.getReservations(userId);
  }
}
