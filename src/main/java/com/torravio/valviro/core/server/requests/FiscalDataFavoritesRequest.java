/*
 * Fetches favourite fiscal data for a user id set through setData, returning an error response
 * instead when no id has been set.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FiscalDataFavoritesRequest extends ServerRequest {

  private ApiClient mApiClient;
  private String mUserId;

  @Inject public FiscalDataFavoritesRequest(ApiClient mApiClient, Bus bus) {
    super(bus);
    this.mApiClient = mApiClient;
  }

  public void setData(String userId) {
    mUserId = userId;
  }

  @Override protected ServerResponse performRequest() {
    // If mUserId is null, the API is never called and a new ErrorResponse is returned; if
    // setData("u1") was called, this returns getFavouritesFiscalData("u1").
    return mUserId != null ? mApiClient.getFavouritesFiscalData(mUserId) : new ErrorResponse();
  }
}
