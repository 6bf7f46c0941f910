/*
 * Removes a recharge from a user's favorites. setUserId and setData store the two arguments in
 * either order, and performRequest passes both unchanged to ApiClient.removeRechargeFromFavorites.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.RemoveRechargeToFavoriteData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RemoveRechargeToFavoriteRequest extends ServerRequest {

  private ApiClient apiClient;
  private RemoveRechargeToFavoriteData data;
  private String userId;

  @Inject public RemoveRechargeToFavoriteRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
  }

  public void setUserId (String userId) {this.userId = userId;}

  public void setData(RemoveRechargeToFavoriteData data) {this.data = data;}

  @Override protected ServerResponse performRequest() {
    // Both values are sent as last stored. A setter that was never called leaves its field null.
    return apiClient.removeRechargeFromFavorites(userId, data);
  }
}
