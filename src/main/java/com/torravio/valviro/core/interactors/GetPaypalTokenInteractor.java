/*
 * Runs the injected token request and posts the outcome on the Otto bus as a GetPaypalTokenEvent.
 * setUserId passes the id straight to the request, so call it before execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.GetPaypalTokenEvent;
import com.torravio.valviro.core.server.requests.GetPaypalTokenRequest;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.GetPaypalTokenResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetPaypalTokenInteractor extends Interactor {

  private Bus bus;
  private GetPaypalTokenRequest request;

  @Inject public GetPaypalTokenInteractor(Bus bus,
      GetPaypalTokenRequest request) {
    this.bus = bus;
    this.request = request;
  }

  @Override public void execute() {
    ServerResponse response = this.request.execute();
    if (response instanceof GetPaypalTokenResponse) {
      bus.post(new GetPaypalTokenEvent((GetPaypalTokenResponse) response));
    } else if (response instanceof ErrorResponse){
      bus.post(new GetPaypalTokenEvent((ErrorResponse) response));
    } else {
      bus.post(new GetPaypalTokenEvent(ErrorResponse.createDefaultErrorResponse()));
    }
  }

  public void setUserId(String userId) {
    this.request.setUserId(userId);
  }
}
