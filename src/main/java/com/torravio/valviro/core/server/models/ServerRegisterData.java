/*
 * Extends ServerDeviceData with email, password, zip, mgmId and two flags stored as 0/1 ints, each
 * flag exposed both as an int and as a boolean. addData lets callers fill it from FieldType keys
 * one value at a time.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.fields.FieldType;
import com.google.gson.annotations.SerializedName;

public class ServerRegisterData extends ServerDeviceData {
  @SerializedName("email")
  private String email;

  @SerializedName("agreeTerms")
  private int agreeTerms;

  @SerializedName("zip")
  private String zip;

  @SerializedName("password")
  private String password;

  @SerializedName("mgmId")
  private String mgmId;

  @SerializedName("communicationsCommercial")
  private int communicationsCommercial;

  /**
   * The value must match the key: TERMS_OF_SERVICE needs a non-null Boolean (a String throws
   * ClassCastException, null throws NullPointerException on unboxing), and the other handled keys
   * call toString, which throws on null. Keys not listed are ignored, so zip and
   * communicationsCommercial are never set here.
   */
  public void addData(FieldType key, Object value) {
    switch (key) {
      case TERMS_OF_SERVICE:
        setAcceptTOS((Boolean) value);
        break;
      // CONFIRM_PASSWORD falls through to PASSWORD, so both write the same field and whichever is
      // added last wins.
      case CONFIRM_PASSWORD:
      case PASSWORD:
        setPassword(value.toString());
        break;
      case MGM:
        setMgmId(value.toString());
        break;
      case EMAIL:
        setEmail(value.toString());
        break;
    }
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Only a stored 1 counts as accepted; 0 or any other value such as 2 gives false.
   */
  public boolean isAcceptTOS() {
    return getAgreeTerms() == 1;
  }

  public void setAcceptTOS(boolean acceptTOS) {
    setAgreeTerms(acceptTOS ? 1 : 0);
  }

  @Override
  public String toString() {
    // The password prints as '****' when set and as 'null' when unset, since concatenating a null
    // reference yields "null"; email is printed in full.
    return "RegisterData{" +
        "email='" + email + '\'' +
        ", password='" + (password == null ? null : "****") + '\'' +
        ", AgreeTerms=" + getAgreeTerms() +
        '}';
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public int getAgreeTerms() {
    return agreeTerms;
  }

  public void setAgreeTerms(int agreeTerms) {
    this.agreeTerms = agreeTerms;
  }

  public void setAgreeTermsBoolean(boolean agreeTerms) {
    if (agreeTerms) {
      this.agreeTerms = 1;
    } else {
      this.agreeTerms = 0;
    }
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getMgmId() {
    return mgmId;
  }

  public void setMgmId(String mgmId) {
    this.mgmId = mgmId;
  }

  public boolean isCommunicationsCommercial() {
    return communicationsCommercial == 1;
  }

  public void setCommunicationsCommercial(int communicationsCommercial) {
    this.communicationsCommercial = communicationsCommercial;
  }

  public void setCommunicationsCommercialBoolean(boolean communicationsCommercial) {
    if (communicationsCommercial){
      this.communicationsCommercial = 1;
    }else{
      this.communicationsCommercial = 0;
    }

  }
}
