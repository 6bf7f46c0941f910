/*
 * Copies authorised-person data between the core AuthorizedData model and the UIAuthorizedData
 * form object, field for field in both directions, and reduces an AuthorizedData to a list row.
 * Both full mappings carry the same ten fields, so a field added to one side must be added to both
 * methods to survive a round trip.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.UIAuthorizedData;
import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

public class UIAuthorizedDataMapper {

  public UIAuthorizedData mapAuthorizedFromModel(AuthorizedData data) {
    UIAuthorizedData uiAuthorizedData = new UIAuthorizedData();
    uiAuthorizedData.setBirth(data.getBirth());
    uiAuthorizedData.setDocumentId(data.getDocumentId());
    uiAuthorizedData.setDocumentType(data.getDocumentType());
    uiAuthorizedData.setCardNumber(data.getCardNumber());
    uiAuthorizedData.setEmail(data.getEmail());
    uiAuthorizedData.setGender(data.getGender());
    uiAuthorizedData.setMobile(data.getMobile());
    uiAuthorizedData.setName(data.getName());
    uiAuthorizedData.setSurname1(data.getSurname1());
    uiAuthorizedData.setSurname2(data.getSurname2());
    return uiAuthorizedData;
  }

  public AuthorizedData mapAuthorizedFromUI(UIAuthorizedData uiAuthorizedData) {
    AuthorizedData data = new AuthorizedData();
    data.setSurname1(uiAuthorizedData.getSurname1());
    data.setSurname2(uiAuthorizedData.getSurname2());
    data.setCardNumber(uiAuthorizedData.getCardNumber());
    data.setName(uiAuthorizedData.getName());
    data.setMobile(uiAuthorizedData.getMobile());
    data.setBirth(uiAuthorizedData.getBirth());
    data.setDocumentId(uiAuthorizedData.getDocumentId());
    data.setDocumentType(uiAuthorizedData.getDocumentType());
    data.setEmail(uiAuthorizedData.getEmail());
    data.setGender(uiAuthorizedData.getGender());
    return data;
  }

  /**
   * A list row keeps only the card number and the full-name string that AuthorizedData itself
   * builds, so nothing else can be shown or recovered from it.
   */
  public AuthorizedDataListItem mapAuthorizedToList(AuthorizedData authorizedData) {
    AuthorizedDataListItem authorizedDataListItem = new AuthorizedDataListItem();
    authorizedDataListItem.setCardNumber(authorizedData.getCardNumber());
    authorizedDataListItem.setFullName(authorizedData.getStringFullName());
    return authorizedDataListItem;
  }
}
