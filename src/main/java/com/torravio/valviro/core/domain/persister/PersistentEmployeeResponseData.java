/*
 * Extends the stored user response with employee-only values: a coupon flag, amounts for card
 * balance, coupon and the last card movement, and that movement's date. It is a plain mutable bean
 * with no validation. Unset Amount and String fields read as null, and the coupon flag reads as
 * false. Inherited user fields come from PersistentUserResponseData.
 */
package com.torravio.valviro.core.domain.persister;

import com.torravio.valviro.core.data.Amount;

public class PersistentEmployeeResponseData extends PersistentUserResponseData {

  private boolean employeeCoupon;
  private Amount employeeCardBalance;
  /**
   * The spelling "Ammount" carries through to the getter and setter names, so callers must use it
   * as written.
   */
  private Amount employeeCouponAmmount;
  /**
   * Kept as raw text; nothing here parses or checks its format.
   */
  private String employeeCardLastDate;
  private Amount employeeCardLastAmount;

  public boolean isEmployeeCoupon() {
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

  public String getEmployeeCardLastDate() {
    return employeeCardLastDate;
  }

  public void setEmployeeCardLastDate(String employeeCardLastDate) {
    this.employeeCardLastDate = employeeCardLastDate;
  }

  public Amount getEmployeeCardLastAmount() {
    return employeeCardLastAmount;
  }

  public void setEmployeeCardLastAmount(Amount employeeCardLastAmount) {
    this.employeeCardLastAmount = employeeCardLastAmount;
  }
}
