/*
 * Request that confirms an order by passing a user id and a ServerConfirmOrderRequestData to
 * ApiClient.confirmOrder. The caller sets both through the two setters before the request runs;
 * any value not set is passed on as null. Each setter call replaces the earlier value.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerConfirmOrderRequestData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ConfirmOrderRequest extends ServerRequest {

  private ApiClient apiClient;
  private String userId;
  private ServerConfirmOrderRequestData requestData;

  @Inject
  public ConfirmOrderRequest(Bus bus, ApiClient apiClient) {
    super(bus);
    this.apiClient = apiClient;
  }

  /**
   * Takes only the user id and stores nothing else.
   */
  public void setUserData(String userId) {
    this.userId = userId;
  }

  public void setConfirmOrderRequestData(ServerConfirmOrderRequestData confirmOrderRequestData) {
    this.requestData = confirmOrderRequestData;
  }

  @Override
  protected ServerResponse performRequest() {
    return apiClient.confirmOrder(userId, requestData);
  }
}
