/*
 * ActiveAndroid row caching one core Unity. The copying constructor flattens it into plain
 * columns. The coordinates and address go into a new PersistLocation, and the service list is
 * reduced to a single terrace flag. The location is a reference column, so it must be saved before
 * this row. languageCode has no setter and neither constructor assigns it, so it holds only what a
 * loaded row carries.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.valviro.app.domain.common.UnityConversor;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityServiceEnum;

/**
 * A stored unity. The brand is kept by code and the schedule as JSON (UnityConversor).
 */
@Table(name = "VIPSUnity")
public class PersistUnity extends Model {

  @Column(name = "unityId") private String unityId;

  @Column(name = "unityDescription") private String unityDescription;

  @Column(name = "brand") private String brand;

  @Column(name = "languageCode") private String languageCode;

  @Column(name = "picture") private String picture;

  @Column(name = "telephone") private String telephone;

  @Column(name = "schedule") private String schedule;

  /**
   * Reference column holding the PersistLocation row's id. The location needs an id, meaning it
   * has been saved, when this row is saved.
   */
  @Column(name = "location") private PersistLocation location;

  /**
   * The primitive booleans in this and the following columns default to false on a row built with
   * the no-arg constructor.
   */
  @Column(name = "acceptReservations") private boolean acceptReservations;

  @Column(name = "acceptPaymentsEmployeeCard") private boolean acceptPaymentsEmployeeCard;

  @Column(name = "acceptPaymentsEmployeeCoupons") private boolean acceptPaymentsEmployeeCoupons;

  @Column(name = "hasTerrace") private boolean hasTerrace;

  @Column(name = "closed") private boolean closed;

  public PersistUnity() {
    super();
  }

  /**
   * Copies the unity with a new, unsaved location built from its coordinates and address.
   */
  public PersistUnity(Unity unity) {
    super();
    this.unityId = unity.getId();
    this.unityDescription = unity.getDescription();
    // Without a brand, the brand column stays null instead of failing on getCode.
    if (unity.getBrand() != null) {
      this.brand = unity.getBrand().getCode();
    }
    this.picture = unity.getPicture();
    this.telephone = unity.getTelephone();
    // The converter receives the whole unity and returns the string that is stored in the schedule
    // column.
    this.schedule = UnityConversor.parseUnitySchedule(unity);
    // Always a fresh, unsaved location built with the short constructor, so city, state code, zip
    // and country stay null. Save it before saving this unity.
    this.location = new PersistLocation(unity.getLatitude(), unity.getLongitude(),
        unity.getAddress(), unity.getCountryCode());
    this.acceptReservations = unity.isAcceptReservations();
    this.acceptPaymentsEmployeeCard = unity.isAcceptPaymentsEmployeeCard();
    this.acceptPaymentsEmployeeCoupons = unity.isAcceptPaymentsEmployeeCoupons();
    this.closed = unity.isClosed();
    // True only when the services list exists and contains TERRACE. For example, [TERRACE] gives
    // true, while an empty or null list gives false without throwing.
    this.hasTerrace =
        unity.getServices() != null && unity.getServices().contains(UnityServiceEnum.TERRACE);
  }

  public String getUnityId() {
    return unityId;
  }

  public void setUnityId(String unityId) {
    this.unityId = unityId;
  }

  public String getUnityDescription() {
    return unityDescription;
  }

  public void setUnityDescription(String unityDescription) {
    this.unityDescription = unityDescription;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public String getPicture() {
    return picture;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }

  public String getSchedule() {
    return schedule;
  }

  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public PersistLocation getLocation() {
    return location;
  }

  public void setLocation(PersistLocation location) {
    this.location = location;
  }

  public boolean isAcceptReservations() {
    return acceptReservations;
  }

  public void setAcceptReservations(boolean acceptReservations) {
    this.acceptReservations = acceptReservations;
  }

  public boolean isAcceptPaymentsEmployeeCard() {
    return acceptPaymentsEmployeeCard;
  }

  public void setAcceptPaymentsEmployeeCard(boolean acceptPaymentsEmployeeCard) {
    this.acceptPaymentsEmployeeCard = acceptPaymentsEmployeeCard;
  }

  public boolean isAcceptPaymentsEmployeeCoupons() {
    return acceptPaymentsEmployeeCoupons;
  }

  public void setAcceptPaymentsEmployeeCoupons(boolean acceptPaymentsEmployeeCoupons) {
    this.acceptPaymentsEmployeeCoupons = acceptPaymentsEmployeeCoupons;
  }

  public boolean isHasTerrace() {
    return hasTerrace;
  }

  public void setHasTerrace(boolean hasTerrace) {
    this.hasTerrace = hasTerrace;
  }

  public boolean isClosed() {
    return closed;
  }
}
