/*
 * Gson model that holds a list of FavouriteRecharge entries.
 */
package com.torravio.valviro.core.server.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRechargesFavoritesResponseData {

  /**
   * Gson reads and writes this list under the JSON key data, not under the Java field name.
   */
  @SerializedName("data")
  private List<FavouriteRecharge> rechargesFavorites;

  public List<FavouriteRecharge> getRechargesFavorites() {
    return rechargesFavorites;
  }

  public void setRechargesFavorites(List<FavouriteRecharge> rechargesFavorites) {
    this.rechargesFavorites = rechargesFavorites;
  }
}
