/*
 * Holds the registration form fields, serialized by Gson under the shown keys, and converts them
 * into one of two server request objects. The consent flags are kept as integers, 1 for true and 0
 * for false, written by the Boolean setters and read back by the Boolean getters. The full
 * constructor fills most fields and fixes type to "android"; mgmId is set only through its setter.
 * addNewRegisterFrom builds the new-member payload and addRegisterForm the partner payload, each
 * reading the field values current at the time of the call.
 */
package com.valviro.app.ui.authentication.newRegister;

import com.torravio.valviro.core.server.models.ServerRegisterNewData;
import com.torravio.valviro.core.server.models.ServerRegisterPartnerData;
import com.google.gson.annotations.SerializedName;

public class NewRegisterFrom {

  /**
   * Stored as 1 or 0 rather than a boolean; the no-argument constructor leaves it 0, which reads
   * as false.
   */
  @SerializedName("agreeTerms")
  private int agreeTerms;

  @SerializedName("zip")
  private String zip;

  @SerializedName("country")
  private String country;

  @SerializedName("communicationsCommercial")
  private int communicationsCommercial;

  @SerializedName("type")
  private String type;

  @SerializedName("birth")
  private String birth;

  @SerializedName("email")
  private String email;

  @SerializedName("password")
  private String password;

  @SerializedName("documentId")
  private String documentId;

  @SerializedName("cardNumber")
  private String cardNumber;

  /**
   * Neither constructor sets this, so it stays null in both payloads unless setMgmId runs before
   * conversion.
   */
  @SerializedName("mgmId")
  private String mgmId;

  public NewRegisterFrom() {
  }

  /**
   * agreeTerms is autoboxed for setAgreeTerms, but a null communicationsCommercial throws
   * NullPointerException when unboxed in its setter.
   */
  public NewRegisterFrom(boolean agreeTerms, String zip, String cardNumber, String country,
      Boolean communicationsCommercial, String birth, String email, String password,
      String documentId) {
    this.setAgreeTerms(agreeTerms);
    this.zip = zip;
    this.cardNumber = cardNumber;
    this.country = country;
    this.setCommunicationsCommercial(communicationsCommercial);
    this.type = "android";
    this.birth = birth;
    this.email = email;
    this.password = password;
    this.documentId = documentId;
  }

  /**
   * Copies every field except country and documentId into new-member data; birth is sent here but
   * not in the partner payload.
   */
  public ServerRegisterNewData addNewRegisterFrom() {
    ServerRegisterNewData serverRegisterNewData = new ServerRegisterNewData();
    serverRegisterNewData.setAgreeTerms(agreeTerms);
    serverRegisterNewData.setZip(zip);
    serverRegisterNewData.setCommunicationsCommercial(communicationsCommercial);
    serverRegisterNewData.setType(type);
    serverRegisterNewData.setPassword(password);
    serverRegisterNewData.setBirth(birth);
    serverRegisterNewData.setEmail(email);
    serverRegisterNewData.setMgmId(mgmId);
    serverRegisterNewData.setCardNumber(cardNumber);
    serverRegisterNewData.setDocumentId("-"); // fixed placeholder document id
    return serverRegisterNewData;
  }

  /**
   * Copies the fields into partner data, skipping country and birth and passing the stored
   * documentId; documentType receives the type value, so "android" after the full constructor.
   */
  public ServerRegisterPartnerData addRegisterForm() {
    ServerRegisterPartnerData serverRegisterPartnerData = new ServerRegisterPartnerData();
    serverRegisterPartnerData.setAgreeTerms(agreeTerms);
    serverRegisterPartnerData.setZip(zip);
    serverRegisterPartnerData.setCommunicationsCommercial(communicationsCommercial);
    serverRegisterPartnerData.setType(type);
    serverRegisterPartnerData.setDocumentType(type);
    serverRegisterPartnerData.setPassword(password);
    serverRegisterPartnerData.setEmail(email);
    serverRegisterPartnerData.setMgmId(mgmId);
    serverRegisterPartnerData.setCardNumber(cardNumber);
    serverRegisterPartnerData.setDocumentId(this.documentId);
    return serverRegisterPartnerData;
  }

  public int getAgreeTerms() {
    return agreeTerms;
  }

  /**
   * True only when the stored value is exactly 1.
   */
  public boolean getAgreeTermsBoolean() {
    return this.agreeTerms == 1 ? true : false;
  }

  /**
   * Unboxes the argument, so null throws NullPointerException; true maps to 1 and false to 0, the
   * values both payloads receive.
   */
  public void setAgreeTerms(Boolean agreeTerms) {
    if (agreeTerms) {
      this.agreeTerms = 1;
    } else {
      this.agreeTerms = 0;
    }
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public int getCommunicationsCommercial() {
    return communicationsCommercial;
  }

  public boolean getCommunicationsCommercialBoolean() {
    return this.communicationsCommercial == 1 ? true : false;
  }

  /**
   * Same 1/0 mapping as setAgreeTerms, with the same NullPointerException on null.
   */
  public void setCommunicationsCommercial(Boolean communicationsCommercial) {
    if (communicationsCommercial) {
      this.communicationsCommercial = 1;
    } else {
      this.communicationsCommercial = 0;
    }
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getBirth() {
    return birth;
  }

  public void setBirth(String birth) {
    this.birth = birth;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public String getMgmId() {
    return mgmId;
  }

  public void setMgmId(String mgmId) {
    this.mgmId = mgmId;
  }
}
