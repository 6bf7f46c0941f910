/*
 * Adds payment details to the card order request: employee-card and prepaid-card amounts as
 * strings, and flags for one-click payment, external payment and employee coupon. Gson writes each
 * field under the name in its SerializedName annotation. The flags are boxed Booleans, so an unset
 * flag stays null rather than false, and by default Gson leaves null fields out of the JSON.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class ConfirmOrderCardRequestData extends BaseOrderCardRequestData {

    @SerializedName("employeeCardAmount")
    private String employeeCardAmount;

    @SerializedName("prepaidCardAmount")
    private String prepaidCardAmount;

    @SerializedName("paymentOneClick")
    private Boolean paymentOneClick;

    @SerializedName("externalPayment")
    private Boolean externalPayment;

    @SerializedName("employeeCoupon")
    private Boolean employeeCoupon;

    public String getEmployeeCardAmount() {
        return employeeCardAmount;
    }

    public void setEmployeeCardAmount(String employeeCardAmount) {
        this.employeeCardAmount = employeeCardAmount;
    }

    public String getPrepaidCardAmount() {
        return prepaidCardAmount;
    }

    public void setPrepaidCardAmount(String prepaidCardAmount) {
        this.prepaidCardAmount = prepaidCardAmount;
    }

    public Boolean getPaymentOneClick() {
        return paymentOneClick;
    }

    public void setPaymentOneClick(Boolean paymentOneClick) {
        this.paymentOneClick = paymentOneClick;
    }

    public Boolean getExternalPayment() {
        return externalPayment;
    }

    public void setExternalPayment(Boolean externalPayment) {
        this.externalPayment = externalPayment;
    }

    public Boolean getEmployeeCoupon() {
        return employeeCoupon;
    }

    public void setEmployeeCoupon(Boolean employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }
}
