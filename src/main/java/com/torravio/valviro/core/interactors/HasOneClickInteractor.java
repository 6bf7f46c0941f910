/*
 * Queries the one-click status for a user id and posts a HasOneClickEvent on the event bus.
 * setData must supply the id before execute runs the request synchronously.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.HasOneClickEvent;
import com.torravio.valviro.core.server.models.ServerHasOneClick;
import com.torravio.valviro.core.server.requests.HasOneClickRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class HasOneClickInteractor extends Interactor {

  private String userId;
  private HasOneClickRequest request;
  private Bus bus;

  @Inject public HasOneClickInteractor(Bus bus, HasOneClickRequest request) {
    this.request = request;
    this.bus = bus;
  }

  public void setData(String userId) {
    this.userId = userId;
  }

  @Override public void execute() {

    request.setData(userId);
    ServerResponse resp = request.execute();
    // On success the response data is cast to ServerHasOneClick and passed along; on failure the
    // event carries only the response.
    if (resp.isSuccess()) {
      bus.post(new HasOneClickEvent(resp, (ServerHasOneClick) resp.getData()));
    } else {
      bus.post(new HasOneClickEvent(resp));
    }
  }
}
