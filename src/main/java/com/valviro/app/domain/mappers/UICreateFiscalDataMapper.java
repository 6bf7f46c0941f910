/*
 * Converts a favourite fiscal entry between the server model AddFiscalDataToFavoriteData and the
 * UICreateFiscalData form, carrying only the name and the identifier.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.UICreateFiscalData;
import com.torravio.valviro.core.server.models.AddFiscalDataToFavoriteData;

public class UICreateFiscalDataMapper {

  public UICreateFiscalData mapAuthorizedFromModel(AddFiscalDataToFavoriteData data) {
    UICreateFiscalData uiCreateFiscalData = new UICreateFiscalData();
    uiCreateFiscalData.setName(data.getName());
    // The server identifier appears in the form as its document id, and mapAuthorizedFromUI maps
    // it back the same way.
    uiCreateFiscalData.setDocumentId(data.getIdentifier());
    return uiCreateFiscalData;
  }

  public AddFiscalDataToFavoriteData mapAuthorizedFromUI(UICreateFiscalData uiCreateFiscalData) {
    AddFiscalDataToFavoriteData data = new AddFiscalDataToFavoriteData();
    data.setIdentifier(uiCreateFiscalData.getDocumentId());
    data.setName(uiCreateFiscalData.getName());
    return data;
  }
}
