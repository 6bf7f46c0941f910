/*
 * Sends a QR promotion ticket code for the current user to the server and posts the response on
 * the Otto bus. setTicketCode comes before execute, which reads the user id from the preference
 * and loads both values into SendQRPromoRequest. It then runs the request and wraps the
 * ServerResponse in a SendQrPromoEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.events.SendQrPromoEvent;
import com.torravio.valviro.core.server.requests.SendQRPromoRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class SendQRPromoInteractor extends Interactor {

  private Bus bus;
  private SendQRPromoRequest sendQRPromoRequest;
  private String ticketCode;
  private StringPreference userIdPref;

  public SendQRPromoInteractor(Bus bus, SendQRPromoRequest sendQRPromoRequest,
      StringPreference userIdPref) {
    this.bus = bus;
    this.sendQRPromoRequest = sendQRPromoRequest;
    this.userIdPref = userIdPref;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  @Override public void execute() {
    sendQRPromoRequest.setData(userIdPref.get(), ticketCode);
    ServerResponse response = sendQRPromoRequest.execute();
    // The event is posted whether or not the request succeeded, so subscribers must check the
    // response themselves.
    bus.post(new SendQrPromoEvent(response));
  }
}
