/*
 * Asks the server for the payment form of one payment belonging to a user, and posts the result on
 * the Otto bus. setData must supply both ids before execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.PaymentFormEvent;
import com.torravio.valviro.core.server.models.ServerPaymentForm;
import com.torravio.valviro.core.server.requests.PaymentFormRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetPaymentFormInteractor extends Interactor {

  private PaymentFormRequest request;
  private Bus bus;
  private String userId;
  private String paymentId;

  @Inject public GetPaymentFormInteractor(Bus bus, PaymentFormRequest request) {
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
    if (serverResponse.isSuccess()) {
      // getData is cast to ServerPaymentForm only on success; a failed response yields an event
      // with the response alone.
      ServerPaymentForm paymentForm = (ServerPaymentForm) serverResponse.getData();
      bus.post(new PaymentFormEvent(serverResponse, paymentForm));
    } else {
      bus.post(new PaymentFormEvent(serverResponse));
    }
  }
}
