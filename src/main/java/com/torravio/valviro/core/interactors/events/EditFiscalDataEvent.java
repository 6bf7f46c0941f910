/*
 * Event wrapping a server response with the type of fiscal data edit and the related card number,
 * both given at construction and exposed read-only through getters.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.fiscaldata.EditFiscalDataType;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class EditFiscalDataEvent extends ServerEvent{

  private EditFiscalDataType editFiscalDataType;
  private String cardNumber;

  public EditFiscalDataEvent(ServerResponse response, EditFiscalDataType editFiscalDataType, String cardNumber){
    super(response);
    this.editFiscalDataType = editFiscalDataType;
    this.cardNumber = cardNumber;
  }

  public EditFiscalDataType getEditFiscalDataType() {
    return editFiscalDataType;
  }

  public String getCardNumber() {
    return cardNumber;
  }
}
