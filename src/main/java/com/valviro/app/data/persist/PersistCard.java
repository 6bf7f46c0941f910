/*
 * ActiveAndroid row for a card: its number, type code, ownership flag and user type code. It is
 * created either empty or copied from a ServerCard.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.server.models.ServerCard;

/**
 * The card type and user type are stored as their int codes (CardTypeEnum.getCardType and
 * UserType.getCode); the getters return those codes.
 */
@Table(name = "Card")
public class PersistCard extends Model {

  @Column(name = "cardNumber") private String cardNumber;

  @Column(name = "type") private int type;

  @Column(name = "ownership") private boolean ownership;

  @Column(name = "userType") private int userType;

  public PersistCard() {
    super();
  }

  /**
   * The server card's type and user type must be non-null, because the setters call methods on
   * them and would throw NullPointerException.
   */
  public PersistCard(ServerCard card) {
    super();
    this.cardNumber = card.getCardNumber();
    setType(card.getCardType());
    this.ownership = card.isOwnership();
    setUserType(card.getUserType());
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public int getType() {
    return type;
  }

  /**
   * Only the int from getCardType is kept, so comparisons against getType must use those ints, not
   * the enum.
   */
  public void setType(CardTypeEnum type) {
    this.type = type.getCardType();
  }

  public boolean isOwnership() {
    return ownership;
  }

  public void setOwnership(boolean ownership) {
    this.ownership = ownership;
  }

  public int getUserType() {
    return userType;
  }

  /**
   * Likewise keeps only the int from getCode.
   */
  public void setUserType(UserType userType) {
    this.userType = userType.getCode();
  }
}
