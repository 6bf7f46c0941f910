/*
 * Event wrapping a server response and the favourite fiscal data entries, converted from an array
 * to a list.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.Arrays;
import java.util.List;

public class GetFiscalDataFavoritesObtainedEvent extends ServerEvent{

  private List<FavouriteFiscalData> data;

  public GetFiscalDataFavoritesObtainedEvent(ServerResponse response) {
    super(response);
  }

  public GetFiscalDataFavoritesObtainedEvent(ServerResponse response, FavouriteFiscalData[] fiscalData){
    this(response);
    // Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
    // UnsupportedOperationException, and a null array throws NullPointerException.
    data = Arrays.asList(fiscalData);
  }

  public List<FavouriteFiscalData> getData() {
    return data;
  }
}
