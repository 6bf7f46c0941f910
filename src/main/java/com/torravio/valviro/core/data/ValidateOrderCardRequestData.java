/*
 * Card entry of a validate-order request: whatever BaseOrderCardRequestData holds, plus a nullable
 * Boolean employee-coupon flag.
 */
package com.torravio.valviro.core.data;

public class ValidateOrderCardRequestData extends BaseOrderCardRequestData{

    private Boolean employeeCoupon;

    public Boolean getEmployeeCoupon() {
        return employeeCoupon;
    }

    public void setEmployeeCoupon( Boolean employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }
}
