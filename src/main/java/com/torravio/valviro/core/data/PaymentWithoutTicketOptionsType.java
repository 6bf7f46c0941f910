/*
 * Lists two options, each with a fixed integer code (0 and 1) that getCode returns.
 */
package com.torravio.valviro.core.data;

public enum PaymentWithoutTicketOptionsType {
    PROMOS(0),
    EUROVIPS(1);

    private int code;

    PaymentWithoutTicketOptionsType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
