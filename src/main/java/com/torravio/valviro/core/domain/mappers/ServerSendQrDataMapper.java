/*
 * Builds the server request model for sending QR data by copying the QR content and ticket number
 * from the domain object.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.SendQrData;
import com.torravio.valviro.core.server.models.ServerSendQrData;

public class ServerSendQrDataMapper {

  public ServerSendQrDataMapper() {
  }

  public ServerSendQrData mapServerSendQrDataFromSendQrData(SendQrData sendQrData) {
    ServerSendQrData serverSendQrData = new ServerSendQrData();

    // A null input yields an empty ServerSendQrData rather than null.
    if (sendQrData != null) {
      serverSendQrData.setQr(sendQrData.getQrContent());
      serverSendQrData.setTicketNumber(sendQrData.getTicketNumber());
    }

    return serverSendQrData;
  }
}
