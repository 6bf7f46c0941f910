/*
 * Event reporting the server response for saving a recharge as a favourite, optionally carrying
 * the favourite record returned with it.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.FavouriteRecharge;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class AddRechargeToFavoriteEvent extends ServerEvent {

  private FavouriteRecharge data;

  public FavouriteRecharge getData() {
    return data;
  }

  public AddRechargeToFavoriteEvent(ServerResponse response, FavouriteRecharge data) {
    super(response);
    this.data = data;
  }

  /**
   * Response-only form leaves data null, so getData returns null.
   */
  public AddRechargeToFavoriteEvent(ServerResponse response) {
    super(response);
  }

}
