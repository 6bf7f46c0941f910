/*
 * Sends a PayPal nonce and token for a user to the server and posts the typed response as an
 * AddNoncePaypalTokenEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.AddNoncePaypalTokenEvent;
import com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest;
import com.torravio.valviro.core.server.responses.AddNoncePaypalTokenResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddNoncePaypalInteractor extends Interactor {

  private AddNoncePaypalTokenRequest request;

  //Events
  private Bus bus;

  @Inject public AddNoncePaypalInteractor(Bus bus, AddNoncePaypalTokenRequest request) {
    this.bus = bus;
    this.request = request;
  }

  @Override public void execute() {
    // The cast expects the request to return an AddNoncePaypalTokenResponse, and any other
    // ServerResponse type throws ClassCastException.
    AddNoncePaypalTokenResponse response = (AddNoncePaypalTokenResponse) request.execute();
    bus.post(new AddNoncePaypalTokenEvent(response));
  }

  /**
   * These setters hold no fields and forward straight into the request, so they must run before
   * execute.
   */
  public void setUserId(String userId) {
    request.setUserId(userId);
  }

  public void setToken(String token) {
    request.setToken(token);
  }

  public void setNonce(String nonce) {
    request.setNonce(nonce);
  }
}
