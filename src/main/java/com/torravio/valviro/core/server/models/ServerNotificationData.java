/*
 * Holds five push-related values read from JSON under the keys shown, with plain getters and
 * setters and no logic.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerNotificationData {

  @SerializedName("pushId")
  private String pushId;
  /**
   * pushType is a boxed Integer, so a missing key gives null, and unboxing it into an int without
   * a null check throws NullPointerException.
   */
  @SerializedName("pushType")
  private Integer pushType;
  @SerializedName("exchangeCardCode")
  private String exchangeCardCode;
  @SerializedName("pushMessage")
  private String pushMessage;
  /**
   * pushDate stays a raw string; no date parsing or format rule is applied here.
   */
  @SerializedName("pushDate")
  private String pushDate;

  public String getPushId() {
    return pushId;
  }

  public void setPushId(String pushId) {
    this.pushId = pushId;
  }

  public Integer getPushType() {
    return pushType;
  }

  public void setPushType(Integer pushType) {
    this.pushType = pushType;
  }

  public String getExchangeCardCode() {
    return exchangeCardCode;
  }

  public void setExchangeCardCode(String exchangeCardCode) {
    this.exchangeCardCode = exchangeCardCode;
  }

  public String getPushMessage() {
    return pushMessage;
  }

  public void setPushMessage(String pushMessage) {
    this.pushMessage = pushMessage;
  }

  public String getPushDate() {
    return pushDate;
  }

  public void setPushDate(String pushDate) {
    this.pushDate = pushDate;
  }
}
