/*
 * Wraps a single payment id string, null until setPaymentId is called.
 */
package com.torravio.valviro.core.data;

public class Payment {

    private String paymentId;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
