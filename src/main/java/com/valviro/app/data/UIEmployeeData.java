/*
 * Extends UIUserData with two flags, for whether an employee card and an employee coupon exist,
 * and two strings for the card balance and the coupon amount.
 */
package com.valviro.app.data;

public class UIEmployeeData  extends UIUserData {
    private boolean employeeCard;
    private boolean employeeCoupon;
    /**
     * Kept as text exactly as set; nothing in this class parses it or links it to the employeeCard
     * flag.
     */
    private String employeeCardBalance;
    private String employeeCouponAmmount;

    public boolean hasEmployeeCard() {
        return employeeCard;
    }

    public void setEmployeeCard(boolean employeeCard) {
        this.employeeCard = employeeCard;
    }

    public boolean hasEmployeeCoupon() {
        return employeeCoupon;
    }

    public void setEmployeeCoupon(boolean employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }

    public String getEmployeeCardBalance() {
        return employeeCardBalance;
    }

    public void setEmployeeCardBalance(String employeeCardBalance) {
        this.employeeCardBalance = employeeCardBalance;
    }

    public String getEmployeeCouponAmmount() {
        return employeeCouponAmmount;
    }

    public void setEmployeeCouponAmmount(String employeeCouponAmmount) {
        this.employeeCouponAmmount = employeeCouponAmmount;
    }
}
