/*
 * Extends UserData with the employee card balance, the coupon amount, the last card amount and its
 * date, and a flag for whether a coupon is held. The Amount fields are null until set, so callers
 * must allow for null. The date is kept as an unparsed string. The flag is read through
 * hasEmployeeCoupon, not a get-prefixed getter.
 */
package com.torravio.valviro.core.data;

/**
* Contains information of the employee user.
*/
public class EmployeeData extends UserData {

    private Amount employeeCardBalance;
    private Amount employeeCouponAmmount;
    private boolean employeeCoupon;
    private String employeeCardLastDate;
    private Amount employeeCardLastAmount;

    public boolean hasEmployeeCoupon() {
        return employeeCoupon;
    }

    public void setEmployeeCoupon(boolean employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }

    public Amount getEmployeeCardBalance() {
        return employeeCardBalance;
    }

    public void setEmployeeCardBalance(Amount employeeCardBalance) {
        this.employeeCardBalance = employeeCardBalance;
    }

    public Amount getEmployeeCouponAmmount() {
        return employeeCouponAmmount;
    }

    public void setEmployeeCouponAmmount(Amount employeeCouponAmmount) {
        this.employeeCouponAmmount = employeeCouponAmmount;
    }

    public Amount getEmployeeCardLastAmount() {
        return employeeCardLastAmount;
    }

    public void setEmployeeCardLastAmount(Amount employeeCardLastAmount) {
        this.employeeCardLastAmount = employeeCardLastAmount;
    }

    public String getEmployeeCardLastDate() {
        return employeeCardLastDate;
    }

    public void setEmployeeCardLastDate(String employeeCardLastDate) {
        this.employeeCardLastDate = employeeCardLastDate;
    }


}
