/*
 * A user QR with no body: createContent returns null, so generateContent emits only the prefix,
 * with both flags '0', padded to a multiple of 8.
 */
package com.valviro.app.data.qr;

public class QrUserData extends QrData {

    public QrUserData(String cardNumber) {
        super(QrType.USER, cardNumber);
    }

    @Override
    public String createContent(int maxLength) {
        return null;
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
