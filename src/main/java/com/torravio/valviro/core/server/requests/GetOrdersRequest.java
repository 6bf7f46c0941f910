/*
 * Request that loads a user's orders from the ApiClient using the ID given to setUserId. Its
 * constructor takes the Bus first and has no @Inject, so it is built by hand.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetOrdersRequest extends ServerRequest
{
  private String userId;
  private ApiClient apiClient;

  public GetOrdersRequest(Bus bus, ApiClient apiClient)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  @Override protected ServerResponse performRequest()
  {
    return apiClient.getOrders(userId);
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }
}
