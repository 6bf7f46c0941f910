package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body that renames a stored card and marks it as favourite.
 */
public class UpdateCreditCardInfoData {

  @SerializedName("id") private String id;
  @SerializedName("alias") private String alias;
  @SerializedName("favorite") private int favorite;

  public void setId(String id) {
    this.id = id;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setFavorite(int favorite) {
    this.favorite = favorite;
  }
}
