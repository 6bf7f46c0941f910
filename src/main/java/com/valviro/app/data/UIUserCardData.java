/*
 * Card record that keeps ownership and user type as int codes while exposing them as a boolean and
 * a UserType. Constructors take either core enums or raw codes. On the raw-code path, card type
 * codes 0, 1 and 5 map to CLASSIC, GOLD and PLATINUM, and user type code 1 maps to EMPLOYEE, while
 * any other user type code maps to USER.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;

public class UIUserCardData {
  private String cardNumber;
  private CardTypeEnum cardTypeEnum;
  /**
   * Holds 1 for owned and 0 for not owned; isOwnership treats only 1 as true.
   */
  private int ownership;
  private int userType;

  public UIUserCardData(String cardNumber, CardTypeEnum cardTypeEnum, boolean ownership,UserType userType) {
    this.cardNumber = cardNumber;
    this.cardTypeEnum = cardTypeEnum;
    this.ownership = ownership ? 1 : 0;
    this.userType = userType.getCode();
  }

  /**
   * A card code other than 0, 1 or 5, such as 2, leaves cardTypeEnum null.
   */
  public UIUserCardData(String cardNumber,int cardtypecode, boolean ownership, int usertypecode) {
    this.cardNumber = cardNumber;
    setEuroVIPSCardType(cardtypecode);
    this.ownership = ownership ? 1 : 0;
    setUserType(usertypecode);
  }

  public UIUserCardData() {
  }

  public UIUserCardData(String cardNumber, CardTypeEnum cardTypeEnum, boolean ownership) {
    this.cardNumber = cardNumber;
    this.cardTypeEnum = cardTypeEnum;
    this.ownership = ownership ? 1 : 0;
    // Without a user type argument, the card is given UserType.USER.
    this.userType = UserType.USER.getCode();
  }

  public String getCardNumber() {
    return cardNumber;

  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public CardTypeEnum getCardTypeEnum() {
    return cardTypeEnum;
  }

  public void setCardTypeEnum(CardTypeEnum cardTypeEnum) {
    this.cardTypeEnum = cardTypeEnum;
  }

  public void setEuroVIPSCardType(int euroVIPSCardTypeCode) {
    // Codes other than 0, 1 and 5 leave cardTypeEnum unchanged.
    switch (euroVIPSCardTypeCode) {
      case 0:
        setCardTypeEnum(CardTypeEnum.CLASSIC);
        break;
      case 1:
        setCardTypeEnum(CardTypeEnum.GOLD);
        break;
      case 5:
        setCardTypeEnum(CardTypeEnum.PLATINUM);
        break;
    }
  }

  public boolean isOwnership() {
    return ownership == 1 ? true : false;
  }

  public void setOwnership(boolean ownership) {
    this.ownership = ownership ? 1 : 0;
  }

  public UserType getUserType() {
    // Code 1 reads as EMPLOYEE; every other code, including the default 0, reads as USER.
    return userType == 1 ? UserType.EMPLOYEE : UserType.USER;
  }

  public void setUserType(int usertypecode){
    // Only 1 selects EMPLOYEE; any other number, negative ones included, becomes USER.
    if(usertypecode!=1){
      setUserType(UserType.USER);
    }else{
      setUserType(UserType.EMPLOYEE);
    }
  }

  public int getUserTypeCode() {
    return userType;
  }

  public void setUserType(UserType userType) {
    this.userType = userType.getCode();
  }
}
