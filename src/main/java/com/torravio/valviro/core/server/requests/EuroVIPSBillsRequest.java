/*
 * Fetches a user's EuroVIPS data. setData stores the user id, and performRequest passes it to
 * ApiClient.getUserEuroVIPS, returning that response.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class EuroVIPSBillsRequest extends ServerRequest {

  private ApiClient apiClient;
  private String userId;

  @Inject public EuroVIPSBillsRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
  }

  /**
   * Call before the request runs; without it userId is null at the API call.
   */
  public void setData(String userId) {
    this.userId = userId;
  }

  @Override protected ServerResponse performRequest() {
    return apiClient.getUserEuroVIPS(userId);
  }
}
