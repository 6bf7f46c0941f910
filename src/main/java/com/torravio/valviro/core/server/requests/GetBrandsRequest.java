/*
 * Request that fetches the brand list from the ApiClient. It takes no parameters, and its
 * constructor has no @Inject, so callers build it themselves with an ApiClient and a Bus.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetBrandsRequest extends ServerRequest
{
  private ApiClient apiClient;

  public GetBrandsRequest(ApiClient apiClient, Bus bus)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  @Override protected ServerResponse performRequest()
  {
    return apiClient.getBrands();
  }
}
