/*
 * Card record with a number, a type, an ownership flag, a user type and a member-user value,
 * stored in the compact form sent as JSON. Ownership is kept as 1 or 0 and the user type as an int
 * code. The boolean and UserType accessors convert these values on the way in and out.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;
import com.google.gson.annotations.SerializedName;

public class ServerCard {

  @SerializedName("cardNumber") private String cardNumber;
  /**
   * Stored as an int so the JSON carries 1 or 0. isOwnership treats only 1 as true, so a value of
   * 2 read from JSON reports false.
   */
  @SerializedName("ownership") private int ownership;
  @SerializedName("cardType") private CardTypeEnum cardType;
  @SerializedName("userType") private int userType;
  @SerializedName("memberUser") private int memberUser;


  public int getMemberUser() {
    return memberUser;
  }

  public void setMemberUser(int memberUser) {
    this.memberUser = memberUser;
  }

  public ServerCard() {

  }

  /**
   * The userType argument must not be null, because its getCode() is called at once.
   */
  public ServerCard(String number, CardTypeEnum cardType, boolean ownership, UserType userType) {
    this.cardNumber = number;
    this.cardType = cardType;
    this.ownership = ownership ? 1 : 0;
    this.userType = userType.getCode();
  }

  public ServerCard(String number, int cardType, boolean ownership, int userType) {
    this.cardNumber = number;
    this.setEuroVIPSCardType(cardType);
    this.ownership = ownership ? 1 : 0;
    this.setUserType(userType);
  }

  public ServerCard(String number, CardTypeEnum cardType, boolean ownership) {
    this.cardNumber = number;
    this.cardType = cardType;
    this.ownership = ownership ? 1 : 0;
    this.userType = UserType.USER.getCode();
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String number) {
    this.cardNumber = number;
  }

  public CardTypeEnum getCardType() {
    return cardType;
  }

  public void setCardType(CardTypeEnum cardType) {
    this.cardType = cardType;
  }

  /**
   * Maps 0 to CLASSIC, 1 to GOLD and 5 to PLATINUM. Any other code, such as 3, leaves cardType as
   * it was, which is null right after the int constructor.
   */
  public void setEuroVIPSCardType(int cardType) {
    switch (cardType) {
      case 0:
        setCardType(CardTypeEnum.CLASSIC);
        break;
      case 1:
        setCardType(CardTypeEnum.GOLD);
        break;
      case 5:
        setCardType(CardTypeEnum.PLATINUM);
      default:
    }
  }

  public boolean isOwnership() {
    return ownership == 1;
  }

  public void setOwnership(boolean ownership) {
    this.ownership = ownership ? 1 : 0;
  }

  /**
   * Any code other than 1, including 0, reads back as USER.
   */
  public UserType getUserType() {
    switch (userType) {
      case 1:
        return UserType.EMPLOYEE;
      default:
        return UserType.USER;
    }
  }

  public int getUserTypeCode() {
    return this.userType;
  }

  public void setUserType(UserType userType) {
    this.userType = userType.getCode();
  }

  public void setUserType(int userType) {
    switch (userType) {
      case 1:
        setUserType(UserType.EMPLOYEE);
        break;
      default:
        setUserType(UserType.USER);
        break;
    }
  }
}
