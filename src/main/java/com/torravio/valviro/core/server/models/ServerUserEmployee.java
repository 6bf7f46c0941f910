/*
 * Holds the employee section of the user JSON: a coupon flag, a nested card-balance object and a
 * coupon amount, each bound for Gson by SerializedName.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

public class ServerUserEmployee {

    @SerializedName("employeeCoupon") private boolean employeeCoupon;
    @SerializedName("employeeCardBalance") private ServerUserEmployeeCardBalance employeeCardBalance;
    /**
     * The JSON key employeeCouponAmmount is bound to a field named employeeAmount; changing the
     * annotation string changes which key is read and written.
     */
    @SerializedName("employeeCouponAmmount") private Amount employeeAmount;

    public boolean hasEmployeeCoupon() {
        return employeeCoupon;
    }

    public void setEmployeeCoupon(boolean employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }

    public ServerUserEmployeeCardBalance getEmployeeCardBalance() {
        return employeeCardBalance;
    }

    public void setEmployeeCardBalance(ServerUserEmployeeCardBalance employeeCardBalance) {
        this.employeeCardBalance = employeeCardBalance;
    }

    public Amount getEmployeeAmount() {
        return employeeAmount;
    }

    public void setEmployeeAmount(Amount employeeAmount) {
        this.employeeAmount = employeeAmount;
    }
}
