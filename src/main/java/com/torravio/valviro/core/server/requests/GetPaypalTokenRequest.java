/*
 * Request that obtains a PayPal token for the user set by setUserId. performRequest narrows its
 * return type to GetPaypalTokenResponse, so callers holding this type get the specific response
 * without a cast.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.GetPaypalTokenResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetPaypalTokenRequest extends ServerRequest
{
  private String userId;
  private ApiClient apiClient;

  @Inject public GetPaypalTokenRequest(ApiClient apiClient, Bus bus)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override protected GetPaypalTokenResponse performRequest() {
    return apiClient.getPaypalToken(userId);
  }
}
