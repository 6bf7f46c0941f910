/*
 * Carries the content of a QR code together with its ticket number. Both are set at construction
 * and can be replaced through setters, with no checks on either value.
 */
package com.torravio.valviro.core.data;

public class SendQrData {

    private String qrContent;
    private String ticketNumber;

    public SendQrData(String qrContent, String ticketNumber) {
        this.qrContent = qrContent;
        this.ticketNumber = ticketNumber;
    }

    public String getQrContent() {
        return qrContent;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
