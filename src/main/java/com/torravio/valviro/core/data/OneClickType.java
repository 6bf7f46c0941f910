/*
 * Two constants, CARD and PAYPAL, each carrying a fixed integer code (1 and 2) read through
 * getCode.
 */
package com.torravio.valviro.core.data;

public enum OneClickType {
    CARD(1),
    PAYPAL(2);

    private int code;

    OneClickType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
