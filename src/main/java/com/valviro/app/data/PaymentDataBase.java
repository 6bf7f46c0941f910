/*
 * Combines an optional promotion with a PayTotalData and decides, per payment section, whether the
 * payment form has enough input. A promotion can stand in for money or a method, depending on the
 * section. The other queries read the shared PayTotalData.
 */
package com.valviro.app.data;

import java.io.Serializable;

public class PaymentDataBase implements Serializable{

    private UICampaignData promo;

    /**
     * Starts as a fresh PayTotalData whose method is NONE. Every query here dereferences it, so a
     * null passed to setPayTotalData makes them throw.
     */
    private PayTotalData payTotalData = new PayTotalData();

    public UICampaignData getPromo() {
        return promo;
    }

    public void setPromo(UICampaignData promo) {
        this.promo = promo;
    }

    /**
     * ORDERS and UNIFICATIONPAYMENT pass whenever a promotion is set. For PAYANDGO, a promotion
     * passes alone only while no method is chosen; once a method is chosen, money is needed too.
     * Without a promotion, both branches defer to PayTotalData. A null section reaches the final
     * true.
     */
    public boolean hasData(PaymentSectionType paymentSectionType) {
        if (paymentSectionType == PaymentSectionType.ORDERS || paymentSectionType == PaymentSectionType.UNIFICATIONPAYMENT) {
            if (promo != null) {
                return true;
            }

            return payTotalData.hasData(paymentSectionType);
        } else if (paymentSectionType == PaymentSectionType.PAYANDGO) {
            if (promo != null && payTotalData.getPaymentTicketType() == PaymentTicketType.NONE) {
                return true;
            }
            if (promo != null && payTotalData.isAnyValidPaymentMethod() && !payTotalData.hasMoneySelected() ){
                return false;
            }

            return payTotalData.hasData(paymentSectionType);
        }

        return true;
    }

    public boolean hasExternalPayment(PaymentSectionType paymentSectionType){

        // This parses as (EMPLOYEFEE == type) == false. It is true when the method is anything
        // other than EMPLOYEFEE and the PayTotalData has data for the section.
        return (PaymentTicketType.EMPLOYEFEE == payTotalData.getPaymentTicketType()==false)

                &&  payTotalData.hasData(paymentSectionType);
    }

    public PayTotalData getPayTotalData() {
        return payTotalData;
    }

    public void setPayTotalData(PayTotalData payTotalData) {
        this.payTotalData = payTotalData;
    }

    public Boolean hasOneClick(){
        return payTotalData.getPaymentTicketType() == PaymentTicketType.ONECLICK;
    }

    public boolean hasPromos() {
        return promo != null;
    }

    public boolean hasAnyPaymentMethodSelected() {
        return payTotalData.getPaymentTicketType() != PaymentTicketType.NONE;
    }

    public boolean hasMoney() {
        return payTotalData.hasMoneySelected();
    }

}
