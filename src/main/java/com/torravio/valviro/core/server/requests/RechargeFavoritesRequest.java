/*
 * Loads a user's favorite recharges through ApiClient once setData has stored a user id. The Bus
 * is only handed up to the ServerRequest constructor.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RechargeFavoritesRequest extends ServerRequest {

  private ApiClient mApiClient;
  private String mUserId;

  @Inject public RechargeFavoritesRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    mApiClient = apiClient;
  }

  public void setData(String userId) {
    mUserId = userId;
  }

  @Override protected ServerResponse performRequest() {
    // With no user id, the client is skipped and an ErrorResponse is returned. A fresh instance
    // gets this before setData runs.
    return mUserId != null ? mApiClient.getRechargesFavorites(mUserId) : new ErrorResponse();
  }
}
