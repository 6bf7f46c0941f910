/*
 * Event wrapping a server response together with the EditAuthorizedType of the edit performed and
 * the card number it concerns, both set only at construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class EditAuthorizedEvent extends ServerEvent{
  private EditAuthorizedType editAuthorizedType;
  private  String cardNumber;

  public EditAuthorizedEvent(ServerResponse response, EditAuthorizedType editAuthorizedType, String cardNumber){
    super(response);
    this.editAuthorizedType = editAuthorizedType;
    this.cardNumber = cardNumber;
  }

  public EditAuthorizedType getEditAuthorizedType() {
    return editAuthorizedType;
  }

  public String getCardNumber() {
    return cardNumber;
  }
}
