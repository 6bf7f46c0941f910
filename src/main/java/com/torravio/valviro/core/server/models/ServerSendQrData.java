/*
 * Mutable Gson model that pairs a QR string with a ticket number under the JSON keys "qr" and
 * "ticketNumber".
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerSendQrData {

    @SerializedName("qr")
    private String qr;

    @SerializedName("ticketNumber")
    private String ticketNumber;

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
