/*
 * Picks the QR prefix character: PAYMENT and ORDER each have their own, and USER uses the default.
 */
package com.valviro.app.data.qr;

public enum QrType {
    USER, PAYMENT, ORDER
}
