package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body that removes fiscal data from the favourites by its identifier.
 */
public class RemoveFiscalDataToFavoriteData {

  @SerializedName("identifier") private String identifier;

  public RemoveFiscalDataToFavoriteData(String identifier) {
    this.identifier = identifier;
  }
}
