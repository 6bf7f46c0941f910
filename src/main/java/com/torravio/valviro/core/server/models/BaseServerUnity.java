/*
 * Describes one unity as Gson reads or writes it. To the name held by BaseBrandedServerUnity it
 * adds an id, a description, a lounge code and a location, plus contact details, a schedule, an
 * address and a set of yes/no capability flags. An annotation binds each field to its JSON key,
 * and most fields have a plain getter and setter with no checks. The name-only constructor leaves
 * every other field at its default, so deserialization or the setters fill the rest.
 * BaseServerUnityOrderInfo extends it with order information.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class BaseServerUnity extends BaseBrandedServerUnity {

  /**
   * The JSON key is idHash, while the field and its accessors are named id.
   */
  @SerializedName("idHash") private String id;
  @SerializedName("unityDescription") private String unityDescription;
  @SerializedName("loungeCode") private String loungeCode;
  @SerializedName("location") private ServerLocation location;
  @SerializedName("services") private String[] services;
  @SerializedName("picture") private String picture;
  @SerializedName("phone") private String phone;
  @SerializedName("transportation") private String transportation;
  @SerializedName("schedule") private ServerSchedule[] schedule;
  @SerializedName("serverAddress") private ServerAddress serverAddress;
  /**
   * The flags are primitive booleans, so a key missing from the JSON, or an object built by either
   * constructor, reads as false rather than null.
   */
  @SerializedName("acceptOrdersAtPlace") private boolean acceptOrdersAtPlace;
  @SerializedName("acceptOrdersToTakeAway") private boolean acceptOrdersToTakeAway;
  @SerializedName("acceptReservations") private boolean acceptReservations;
  @SerializedName("acceptPaymentsEmployeeCard") private boolean acceptPaymentsEmployeeCard;
  @SerializedName("acceptPaymentsEmployeeCoupons") private boolean acceptPaymentsEmployeeCoupons;
  @SerializedName("acceptPaymentsOneClick") private boolean acceptPaymentsOneClick;
  @SerializedName("acceptPaymentsCreditCard") private boolean acceptPaymentsCreditCard;
  @SerializedName("closed") private boolean closed;
  @SerializedName("email") private String email;

  public BaseServerUnity(String name) {
    super(name);
  }

  /**
   * Passes only the name to the parent. Services, schedule, address, contact fields and all flags
   * stay unset.
   */
  public BaseServerUnity(String id, String name, String unityDescription,
      String loungeCode, ServerLocation location) {
    super(name);
    this.id = id;
    this.unityDescription = unityDescription;
    this.loungeCode = loungeCode;
    this.location = location;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUnityDescription() {
    return unityDescription;
  }

  public void setUnityDescription(String unityDescription) {
    this.unityDescription = unityDescription;
  }

  public String getLoungeCode() {
    return loungeCode;
  }

  public void setLoungeCode(String loungeCode) {
    this.loungeCode = loungeCode;
  }

  public ServerLocation getLocation() {
    return location;
  }

  public void setLocation(ServerLocation location) {
    this.location = location;
  }

  /**
   * Returns the stored array itself, not a copy, so changing its elements changes this unity.
   */
  public String[] getServices() {
    return services;
  }

  public void setServices(String[] services) {
    this.services = services;
  }

  public String getPicture() {
    return picture;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getTransportation() {
    return transportation;
  }

  public ServerAddress getServerAddress() {
    return serverAddress;
  }

  public void setServerAddress(ServerAddress serverAddress) {
    this.serverAddress = serverAddress;
  }

  public void setTransportation(String transportation) {
    this.transportation = transportation;
  }

  /**
   * No setter or constructor in this class assigns the schedule, so it gets its value when Gson
   * reads the JSON. Like services, the array is handed out as it is stored.
   */
  public ServerSchedule[] getSchedule() {
    return schedule;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public boolean isAcceptOrdersAtPlace() {
    return acceptOrdersAtPlace;
  }

  public boolean isAcceptOrdersToTakeAway() {
    return acceptOrdersToTakeAway;
  }

  public boolean isAcceptReservations() {
    return acceptReservations;
  }

  public boolean isAcceptPaymentsEmployeeCard() {
    return acceptPaymentsEmployeeCard;
  }

  public boolean isAcceptPaymentsEmployeeCoupons() {
    return acceptPaymentsEmployeeCoupons;
  }

  public boolean isAcceptPaymentsOneClick() {
    return acceptPaymentsOneClick;
  }

  public boolean isAcceptPaymentsCreditCard() {
    return acceptPaymentsCreditCard;
  }

  public void setAcceptPaymentsEmployeeCard(boolean acceptPaymentsEmployeeCard) {
    this.acceptPaymentsEmployeeCard = acceptPaymentsEmployeeCard;
  }

  public void setAcceptPaymentsEmployeeCoupons(boolean acceptPaymentsEmployeeCoupons) {
    this.acceptPaymentsEmployeeCoupons = acceptPaymentsEmployeeCoupons;
  }

  /**
   * The closed flag is separate from the accept flags; a closed unity still reports those flags as
   * they were read.
   */
  public boolean isClosed() {
    return closed;
  }

  public void setClosed(boolean closed) {
    this.closed = closed;
  }
}
