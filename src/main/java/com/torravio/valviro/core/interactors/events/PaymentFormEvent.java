/*
 * Carries a server response and a PaymentForm, built from the HTML form of a ServerPaymentForm
 * model or set later through the setter.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.PaymentForm;
import com.torravio.valviro.core.server.models.ServerPaymentForm;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class PaymentFormEvent extends ServerEvent {
    private PaymentForm paymentForm;

    public PaymentFormEvent(ServerResponse response) {
        super(response);
    }

    /**
     * formResponse must not be null, because getHtmlForm is called on it; the one-argument
     * constructor leaves the form null.
     */
    public PaymentFormEvent(ServerResponse response, ServerPaymentForm formResponse) {
        super(response);
        this.paymentForm = new PaymentForm(formResponse.getHtmlForm());
    }

    public PaymentForm getPaymentForm() {
        return paymentForm;
    }

    public void setPaymentForm(PaymentForm paymentForm) {
        this.paymentForm = paymentForm;
    }
}
