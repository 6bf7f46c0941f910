/*
 * Event wrapping a server response and, when the server model is supplied, a Payment built from
 * its payment id.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Payment;
import com.torravio.valviro.core.server.models.ServerGeneratePayment;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class GeneratePaymentEvent extends ServerEvent {

  private Payment payment;


  public GeneratePaymentEvent(ServerResponse response) {
    super(response);
  }


  public GeneratePaymentEvent(ServerResponse response, ServerGeneratePayment serverGeneratePayment) {
    super(response);
    // Only the payment id is copied; other Payment fields keep their defaults, and the
    // response-only constructor leaves payment null.
    payment = new Payment();
    payment.setPaymentId(serverGeneratePayment.getPaymentId());
  }


  public Payment getPayment() {
    return payment;
  }
}
