/*
 * Holds the registration data for a partner, serialized with Gson. addData hands every value to
 * ServerRegisterData.addData first, then stores the card number, paper flag, zip, document and
 * country for the field types it handles. addDataText sets the base fields and the card number in
 * one call from plain values.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.DocumentType;
import com.torravio.valviro.core.data.fields.Country;
import com.torravio.valviro.core.data.fields.FieldType;
import com.google.gson.annotations.SerializedName;

public class ServerRegisterPartnerData extends ServerRegisterData {

  @SerializedName("cardNumber") private String cardNumber;
  @SerializedName("documentType") private String documentType;
  @SerializedName("documentId") private String documentId;
  @SerializedName("communicationsPaper") private int communicationsPaper;

  @Override public void addData(FieldType type, Object data) {
    super.addData(type, data);
    switch (type) {
      // Both username field types fill cardNumber.
      case REGISTER_USERNAME:
      case USERNAME:
        setCardNumber(data.toString());
        break;
      case DONT_RECEIVE_PAPER_NOTIFICATIONS:
        // true gives 1 and false gives 0; a null value throws NullPointerException on unboxing.
        if ((boolean) data) {
          setCommunicationsPaper(1);
        } else {
          setCommunicationsPaper(0);
        }
        break;
      case POSTCODE:
        setZip(data.toString());
        break;
      case DNI_PASSPORT:
        setDocumentId(data.toString());
        // documentType is set only for a DocumentId; other values keep just their text in
        // documentId.
        if (data instanceof DocumentId) {
          setDocumentType(((DocumentId) data).getDocumentType().getValue());
        }
        break;
      case COUNTRY:
        if (data instanceof Country) setCountryCode(((Country) data).getValue());
        break;
    }
  }

  /**
   * country must not be null, because its value is read for the country code.
   */
  public void addDataText(String password1, String email, Boolean acceptTos, String mgmId,
      String postCode, String cardNumber, Country country) {
    setPassword(password1);
    setEmail(email);
    setAcceptTOS(acceptTos);
    setMgmId(mgmId);
    setZip(postCode);
    setCardNumber(cardNumber);
    setCountryCode(country.getValue());
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  /**
   * Returns the DNI_NIE or PASSPORT value when the stored string matches one of them, and null
   * otherwise.
   */
  public String getDocumentType() {
    if (documentType.equals(DocumentType.DNI_NIE.getValue())) {
      return DocumentType.DNI_NIE.getValue();
    } else if (documentType.equals(DocumentType.PASSPORT.getValue())) {
      return DocumentType.PASSPORT.getValue();
    }
    return null;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  public int getCommunicationsPaper() {
    return communicationsPaper;
  }

  public void setCommunicationsPaper(int communicationsPaper) {
    this.communicationsPaper = communicationsPaper;
  }
}
