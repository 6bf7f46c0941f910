/*
 * Request that fetches a user's summary of news and notifications for the ID set by setUserId. Its
 * fields are protected, so subclasses can read or replace the user ID and client that
 * performRequest uses.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetSummaryOfNewsAndNotificationsRequest extends ServerRequest
{
  protected String userId;
  protected ApiClient apiClient;

  @Inject public GetSummaryOfNewsAndNotificationsRequest(ApiClient apiClient, Bus bus)
  {
    super(bus);
    this.apiClient = apiClient;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  @Override protected ServerResponse performRequest()
  {
    return apiClient.getSummaryOfNewsAndNotifications(userId);
  }
}
