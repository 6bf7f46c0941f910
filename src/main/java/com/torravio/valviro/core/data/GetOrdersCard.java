/*
 * Plain mutable record for one card entry, held in the cards list of GetOrders, with six string
 * fields read and written through getters and setters. Amounts and flags are kept as text, so any
 * parsing is left to callers. No field is validated or defaulted, and each one is null after the
 * no-argument constructor.
 */
package com.torravio.valviro.core.data;

public class GetOrdersCard {

    private String cardNumber;

    private String employeeCoupon;

    private String employeeCardAmount;

    private String paymentOneClick;

    private String externalPayment;

    private String prepaidCardAmount;

    public GetOrdersCard() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEmployeeCoupon() {
        return employeeCoupon;
    }

    public String getEmployeeCardAmount() {
        return employeeCardAmount;
    }

    public String getPaymentOneClick() {
        return paymentOneClick;
    }

    public String getExternalPayment() {
        return externalPayment;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setEmployeeCoupon(String employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }

    public void setEmployeeCardAmount(String employeeCardAmount) {
        this.employeeCardAmount = employeeCardAmount;
    }

    public void setPaymentOneClick(String paymentOneClick) {
        this.paymentOneClick = paymentOneClick;
    }

    public void setExternalPayment(String externalPayment) {
        this.externalPayment = externalPayment;
    }

    public String getPrepaidCardAmount() {
        return prepaidCardAmount;
    }

    public void setPrepaidCardAmount(String prepaidCardAmount) {
        this.prepaidCardAmount = prepaidCardAmount;
    }
}
