package com.valviro.app.data.qr;

/**
 * An order QR is the prefix followed by the order's ticket id, marked with 'T' as in a payment QR.
 * Without a ticket id it is the prefix alone.
 */
public class QrOrderData extends QrData {

    private static final char TICKET_PREFIX = 'T';

    private String ticketId;

    public QrOrderData(String cardNumber) {
        super(QrType.ORDER, cardNumber);
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public String createContent(int maxLength) {
        return ticketId != null ? withPrefix(TICKET_PREFIX, ticketId) : null;
    }

    @Override
    public boolean hasExcessBills() {
        return false;
    }

    @Override
    public boolean hasExternalPayment() {
        return false;
    }
}
