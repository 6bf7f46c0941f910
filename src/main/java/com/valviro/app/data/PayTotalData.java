/*
 * Holds the amount a user chose, whether they pay the whole bill, and which payment method is
 * picked. It also decides whether that choice is enough for a payment section. hasData applies one
 * rule for PAYANDGO and another for every other section, built from the money and method checks.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.Amount;

import java.io.Serializable;

public class PayTotalData implements Serializable {

    /**
     * Starts at zero, so no money counts as selected until a positive amount or payAll is set.
     * setTotal accepts null, and the checks below treat null as no money.
     */
    private Amount total = Amount.ZERO;

    private boolean payAll = false;

    private PaymentTicketType paymentTicketType;

    public PayTotalData() {
        this.paymentTicketType = PaymentTicketType.NONE;
    }

    /**
     * This constructor sets paymentTicketType to NONE, like the default constructor, so
     * isAnyValidPaymentMethod is false until a method is chosen.
     */
    public PayTotalData(Amount total, boolean payAll) {
        this.total = total;
        this.payAll = payAll;
        this.paymentTicketType = PaymentTicketType.NONE;
    }

    public Amount getTotal() {
        return total;
    }

    public void setTotal(Amount total) {
        this.total = total;
    }

    public boolean isPayAll() {
        return payAll;
    }

    public void setPayAll(boolean payAll) {
        this.payAll = payAll;
    }

    /**
     * PAYANDGO needs only money: payAll or a positive server amount. Other sections pass with a
     * valid method alone, or with payAll plus a positive amount. Example: ONECLICK with a zero
     * total and payAll false gives true for ORDERS but false for PAYANDGO.
     */
    public boolean hasData(PaymentSectionType paymentSectionType) {
        if (paymentSectionType == PaymentSectionType.PAYANDGO) {
            return payAll || (total != null && total.getServerAmount() > 0);
        }

        return isAnyValidPaymentMethod() || (payAll && total != null && total.getServerAmount() > 0);
    }

    public boolean isAnyValidPaymentMethod() {
        // NONE is the only constant not listed here, so this is true for every method except NONE.
        return paymentTicketType == PaymentTicketType.ONECLICK ||
               paymentTicketType == PaymentTicketType.PREPAID ||
               paymentTicketType == PaymentTicketType.CREDITCARD ||
               paymentTicketType == PaymentTicketType.EMPLOYEFEE;
    }

    public PaymentTicketType getPaymentTicketType() {
        return paymentTicketType;
    }

    public void setPaymentTicketType(PaymentTicketType paymentTicketType) {
        this.paymentTicketType = paymentTicketType;
    }

    public boolean hasMoneySelected() {
        return payAll || (total != null && total.getServerAmount() > 0);
    }
}
