/*
 * Queries the server for the status of one payment for a user and posts a PaymentStatusEvent on
 * the Otto bus. setData must supply both ids before execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.PaymentStatusEvent;
import com.torravio.valviro.core.server.requests.PaymentStatusRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetPaymentStatusInteractor extends Interactor {

  private PaymentStatusRequest request;
  private Bus bus;
  private String userId;
  private String paymentId;

  @Inject public GetPaymentStatusInteractor(Bus bus, PaymentStatusRequest request) {
    this.request = request;
    this.bus = bus;
  }

  public void setData(String userId, String paymentId) {
    this.userId = userId;
    this.paymentId = paymentId;
  }

  @Override public void execute() {
    request.setData(this.userId, this.paymentId);
    ServerResponse serverResponse = request.execute();
    // The response is posted as it is, success or failure, so subscribers read the status or any
    // error from the event.
    bus.post(new PaymentStatusEvent(serverResponse));
  }
}
