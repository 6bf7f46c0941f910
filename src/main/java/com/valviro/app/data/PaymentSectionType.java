/*
 * Lists the payment sections that the payment data classes apply rules to, each with a fixed
 * integer code.
 */
package com.valviro.app.data;

public enum PaymentSectionType {

    PAYANDGO(3), UNIFICATIONPAYMENT(2), ORDERS(1);

    private int code;

    private PaymentSectionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
