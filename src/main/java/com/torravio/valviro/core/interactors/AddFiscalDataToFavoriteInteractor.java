/*
 * Adds fiscal data to a user's favorites on the server. It then posts an EditFiscalDataEvent of
 * type ADD carrying the response and the data's identifier. The setters only store the user id and
 * the data, and execute hands both to the request.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.fiscaldata.EditFiscalDataType;
import com.torravio.valviro.core.interactors.events.EditFiscalDataEvent;
import com.torravio.valviro.core.server.models.AddFiscalDataToFavoriteData;
import com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddFiscalDataToFavoriteInteractor extends Interactor {

  private final Bus bus;
  private AddFiscalDataToFavoritesRequest request;
  private String userId;
  private AddFiscalDataToFavoriteData addFiscalDataToFavoriteData;

  @Inject public AddFiscalDataToFavoriteInteractor(Bus bus,
      AddFiscalDataToFavoritesRequest request) {
    this.bus = bus;
    this.request = request;
  }

  @Override public void execute() {
    request.setUserId(userId);
    request.setServerAddFiscalDataToFavoriteData(addFiscalDataToFavoriteData);
    ServerResponse response = request.execute();
    // An event is posted for any response. If the fiscal data was never set, getIdentifier throws
    // NullPointerException here.
    bus.post(new EditFiscalDataEvent(response, EditFiscalDataType.ADD, addFiscalDataToFavoriteData.getIdentifier()));
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setServerAddFiscalDataToFavoriteData(
          AddFiscalDataToFavoriteData addFiscalDataToFavoriteData) {
    this.addFiscalDataToFavoriteData = addFiscalDataToFavoriteData;
  }
}
