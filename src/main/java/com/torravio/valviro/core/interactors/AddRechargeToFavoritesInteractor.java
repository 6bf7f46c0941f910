/*
 * Saves a card under an alias in a user's recharge favorites and reports the result on the bus.
 * setData stores the three values. execute builds the request payload from them and then branches
 * on the type of the response.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.AddRechargeToFavoriteEvent;
import com.torravio.valviro.core.server.models.AddRechargeToFavoriteData;
import com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest;
import com.torravio.valviro.core.server.responses.AddRechargeToFavoritesResponse;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddRechargeToFavoritesInteractor extends Interactor {

  private String userId;
  private String alias;
  private String cardNumber;
  private AddRechargeToFavoriteRequest request;
  private Bus bus;

  @Inject public AddRechargeToFavoritesInteractor(Bus bus, AddRechargeToFavoriteRequest request) {
    this.request = request;
    this.bus = bus;
  }

  public void setData(String userId, String alias, String cardNumber) {
    this.userId = userId;
    this.alias = alias;
    this.cardNumber = cardNumber;
  }

  @Override public void execute() {

    request.setUserId(userId);
    // A new payload is built on each execute from the current alias and card number.
    request.setData(new AddRechargeToFavoriteData(alias, cardNumber));
    ServerResponse serverResponse = request.execute();

    // An ErrorResponse yields an event with null data. A successful AddRechargeToFavoritesResponse
    // carries its data, and an unsuccessful one uses the response-only event.
    if (serverResponse instanceof ErrorResponse) {
      ErrorResponse errorResponse = (ErrorResponse) serverResponse;
      bus.post(new AddRechargeToFavoriteEvent(errorResponse, null));
    } else if (serverResponse instanceof AddRechargeToFavoritesResponse) {
      AddRechargeToFavoritesResponse addRechargeToFavoritesResponse =
          (AddRechargeToFavoritesResponse) serverResponse;

      if (addRechargeToFavoritesResponse.isSuccess()) {
        bus.post(new AddRechargeToFavoriteEvent(addRechargeToFavoritesResponse,
            addRechargeToFavoritesResponse.getData()));
      } else {
        bus.post(new AddRechargeToFavoriteEvent(addRechargeToFavoritesResponse));
      }
    }
  }
}
