/*
 * Holds one authorized person's data as Gson reads or writes it. Each private field maps to the
 * JSON key named in its SerializedName, and the getters and setters only read and write that
 * field, with no checks or conversion. Every field is a String, so birth, gender and mobile reach
 * callers as raw text, and a key absent from the JSON leaves its field null.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * A person authorized to use the member account. gender is "H" for male.
 */
public class ServerAuthorizedData {

  /**
   * Kept as text, so any leading zeros in the card number survive unchanged.
   */
  @SerializedName("cardNumber") private String cardNumber;
  @SerializedName("documentId") private String documentId;
  @SerializedName("documentType") private String documentType;
  @SerializedName("name") private String name;
  /**
   * surname1 and surname2 are separate keys, and this class never joins them; ServerUserProfile
   * builds a full name from the same pair.
   */
  @SerializedName("surname1") private String surname1;
  @SerializedName("surname2") private String surname2;
  /**
   * Stored exactly as the server sends it; no date parsing happens here.
   */
  @SerializedName("birth") private String birth;
  @SerializedName("gender") private String gender;
  @SerializedName("mobile") private String mobile;
  @SerializedName("email") private String email;

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  public String getDocumentType() {
    return documentType;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSurname1() {
    return surname1;
  }

  public void setSurname1(String surname1) {
    this.surname1 = surname1;
  }

  public String getSurname2() {
    return surname2;
  }

  public void setSurname2(String surname2) {
    this.surname2 = surname2;
  }

  public String getBirth() {
    return birth;
  }

  public void setBirth(String birth) {
    this.birth = birth;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
