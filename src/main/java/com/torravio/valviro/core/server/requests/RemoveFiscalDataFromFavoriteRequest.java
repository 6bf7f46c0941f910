/*
 * Removes fiscal data from a user's favorites. setUserId and setData store the two arguments in
 * either order, and performRequest passes both unchanged to
 * ApiClient.removeFiscalDataFromFavorites.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.RemoveFiscalDataToFavoriteData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RemoveFiscalDataFromFavoriteRequest extends ServerRequest {

  private ApiClient apiClient;
  private RemoveFiscalDataToFavoriteData data;
  private String userId;

  @Inject public RemoveFiscalDataFromFavoriteRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
  }

  public void setUserId (String userId) {this.userId = userId;}

  public void setData(RemoveFiscalDataToFavoriteData data) {this.data = data;}

  @Override protected ServerResponse performRequest() {
    // Both values are sent as last stored. A setter that was never called leaves its field null.
    return apiClient.removeFiscalDataFromFavorites(userId, data);
  }
}
