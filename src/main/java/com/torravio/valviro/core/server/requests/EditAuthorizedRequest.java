/*
 * Holds a user id, a card number and authorized data, set in any order through three setters. When
 * the ServerRequest base calls performRequest, all three are sent to ApiClient.updateAuthorized
 * and its response is returned unchanged. Any setter that was not called leaves null in that
 * argument position.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class EditAuthorizedRequest extends ServerRequest {

  private Bus bus;
  private ApiClient apiClient;
  private String userId;
  private String cardNumber;
  private ServerAuthorizedData serverAuthorizedData;

  @Inject public EditAuthorizedRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
    this.bus = bus;
  }

  @Override protected ServerResponse performRequest() {
    // The server is contacted only here, when the ServerRequest base invokes this method; the
    // setters themselves send nothing.
    return apiClient.updateAuthorized(userId, cardNumber, serverAuthorizedData);
  }

  public void setServerAuthorizedData(ServerAuthorizedData authorizedData) {
    this.serverAuthorizedData = authorizedData;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }
}
