/*
 * Request that fetches static URL information from the ApiClient. It needs no parameters, and
 * performRequest narrows the return type to GetStaticUrlsResponse.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.GetStaticUrlsResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetStaticUrlsRequest extends ServerRequest
{
  private ApiClient apiClient;

  @Inject public GetStaticUrlsRequest(Bus bus, ApiClient apiClient)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  @Override protected GetStaticUrlsResponse performRequest() {
    return apiClient.getStaticUrlsInfo();
  }
}
