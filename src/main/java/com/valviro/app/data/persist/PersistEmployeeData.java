/*
 * Saves an employee as a row linked to a PersistUserData row and rebuilds the response from both
 * rows. The constructor splits the incoming data: shared user fields go to a new PersistUserData,
 * while the coupon and card fields stay here. createPersistResponse reverses the split by taking
 * the user response from the linked row and adding the employee fields on top.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.domain.persister.PersistentEmployeeResponseData;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;

/**
 * ActiveAndroid model for the "Employee" table. The common user fields live in the referenced
 * "User" row; the amounts are stored as the integer server amount, not as Amount objects.
 */
@Table(name = "Employee")
public class PersistEmployeeData extends Model {

  @Column(name = "userId") private String userId;

  @Column(name = "userData") private PersistUserData userData;

  @Column(name = "employeeCoupon") private boolean employeeCoupon;

  @Column(name = "employeeCouponAmmount") private int employeeCouponAmmount;

  @Column(name = "employeeCardBalance") private int employeeCardBalance;

  @Column(name = "employeeCardLastAmount") private int employeeCardLastAmount;

  /**
   * Starts as an empty string, but both the constructor and the setter can overwrite it with null.
   */
  @Column(name = "employeeCardLastDate") private String employeeCardLastDate = "";

  public PersistEmployeeData() {
    super();
  }

  public PersistEmployeeData(PersistentEmployeeResponseData data) {
    super();
    this.userId = data.getId();
    // A new user object is built from the same data. ActiveAndroid stores the reference through
    // the referenced row's id, so that row has to be saved as well.
    this.userData = new PersistUserData(data);
    this.employeeCoupon = data.isEmployeeCoupon();
    setEmployeeCouponAmmount(data.getEmployeeCouponAmmount());
    setEmployeeCardBalance(data.getEmployeeCardBalance());
    setEmployeeCardLastAmount(data.getEmployeeCardLastAmount());
    setEmployeeCardLastDate(data.getEmployeeCardLastDate());
  }

  /**
   * The user part comes from the user row, so it needs a card like PersistUserData's.
   */
  public PersistentUserResponseData createPersistResponse() {
    // Throws NullPointerException when userData is null, for example after the no-arg constructor
    // when setUserData was never called.
    PersistentUserResponseData user = userData.createPersistResponse();
    PersistentEmployeeResponseData response = new PersistentEmployeeResponseData();
    // Id, profile, card and both flags come from the linked user response, not from userId.
    response.setId(user.getId());
    response.setProfile(user.getProfile());
    response.setCard(user.getCard());
    response.setAlerts(user.hasAlerts());
    response.setOneClick(user.hasOneClick());
    response.setEmployeeCoupon(employeeCoupon);
    // Amounts go through the getters, so a stored 0 comes back as new Amount(0), never as null.
    response.setEmployeeCouponAmmount(getEmployeeCouponAmmount());
    response.setEmployeeCardBalance(getEmployeeCardBalance());
    response.setEmployeeCardLastAmount(getEmployeeCardLastAmount());
    response.setEmployeeCardLastDate(employeeCardLastDate);
    return response;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public PersistUserData getUserData() {
    return userData;
  }

  public void setUserData(PersistUserData userData) {
    this.userData = userData;
  }

  public boolean hasEmployeeCoupon() {
    return employeeCoupon;
  }

  public void setEmployeeCoupon(boolean employeeCoupon) {
    this.employeeCoupon = employeeCoupon;
  }

  /**
   * Example: an Amount whose getServerAmount is 250 is stored as 250 and returned as new
   * Amount(250). Each call builds a new object, so changing the returned Amount leaves the row
   * untouched.
   */
  public Amount getEmployeeCouponAmmount() {
    return new Amount(employeeCouponAmmount);
  }

  /**
   * A null amount is stored as 0, like the other two amounts.
   */
  public void setEmployeeCouponAmmount(Amount amount) {
    this.employeeCouponAmmount = amount != null ? amount.getServerAmount() : 0;
  }

  public Amount getEmployeeCardBalance() {
    return new Amount(employeeCardBalance);
  }

  public void setEmployeeCardBalance(Amount amount) {
    this.employeeCardBalance = amount != null ? amount.getServerAmount() : 0;
  }

  public Amount getEmployeeCardLastAmount() {
    return new Amount(employeeCardLastAmount);
  }

  public void setEmployeeCardLastAmount(Amount amount) {
    this.employeeCardLastAmount = amount != null ? amount.getServerAmount() : 0;
  }

  public String getEmployeeCardLastDate() {
    return employeeCardLastDate;
  }

  public void setEmployeeCardLastDate(String employeeCardLastDate) {
    this.employeeCardLastDate = employeeCardLastDate;
  }
}
