/*
 * Event wrapping a server response and the favourite recharges, converted from an array to a list.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.FavouriteRecharge;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.Arrays;
import java.util.List;

public class GetRechargeFavoritesObtainedEvent extends ServerEvent {

  private List<FavouriteRecharge> data;

  public GetRechargeFavoritesObtainedEvent(ServerResponse response) {
    super(response);
  }

  public GetRechargeFavoritesObtainedEvent(ServerResponse response, FavouriteRecharge[] recharges) {
    this(response);
    // The list is a fixed-size view backed by the given array, so structural changes throw; a null
    // array makes Arrays.asList throw.
    data = Arrays.asList(recharges);
  }

  public List<FavouriteRecharge> getData() {
    return data;
  }

}
