/*
 * Sends QR data for a user to the server and reports the response on the Otto bus. Callers set the
 * user id with setData and the payload with setSendQrData, which maps it to a ServerSendQrData
 * right away. execute then loads both into SendQrRequest and runs it. A successful response is
 * read as a SendQrResponse and its data is wrapped in a new ServerSendQr for the event; a failed
 * one yields an event holding only the response.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.SendQrData;
import com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper;
import com.torravio.valviro.core.interactors.events.SendQrEvent;
import com.torravio.valviro.core.server.models.ServerSendQr;
import com.torravio.valviro.core.server.models.ServerSendQrData;
import com.torravio.valviro.core.server.requests.SendQrRequest;
import com.torravio.valviro.core.server.responses.SendQrResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class SendQrInteractor extends Interactor {

  private Bus bus;
  private SendQrRequest sendQrRequest;
  private String userId;
  private ServerSendQrData serverSendQrData;
  private ServerSendQrDataMapper serverSendQrDataMapper;

  public SendQrInteractor(Bus bus, SendQrRequest sendQrRequest,
      ServerSendQrDataMapper serverSendQrDataMapper) {
    this.bus = bus;
    this.sendQrRequest = sendQrRequest;
    this.serverSendQrDataMapper = serverSendQrDataMapper;
  }

  public void setData(String userId) {
    this.userId = userId;
  }

  public void setSendQrData(SendQrData sendQrData) {
    // The mapper runs each time this setter is called, not in execute, so execute sends whatever
    // the last call produced.
    this.serverSendQrData =
        serverSendQrDataMapper.mapServerSendQrDataFromSendQrData(sendQrData);
  }

  @Override public void execute() {
    sendQrRequest.setData(userId, serverSendQrData);
    ServerResponse serverResponse = sendQrRequest.execute();
    if (serverResponse.isSuccess()) {
      // The cast relies on SendQrRequest returning a SendQrResponse on success; any other type
      // throws ClassCastException.
      SendQrResponse response = (SendQrResponse) serverResponse;
      // A new ServerSendQr is built for each response and filled from it.
      ServerSendQr serverQr = new ServerSendQr();
      serverQr.setData(response.getData());
      bus.post(new SendQrEvent(serverResponse, serverQr));
    } else {
      // Subscribers must handle an event with no ServerSendQr in it.
      bus.post(new SendQrEvent(serverResponse));
    }
  }
}
