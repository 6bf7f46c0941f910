/*
 * Holds one image URL per app section, as Gson reads them from a JSON object keyed by the
 * @SerializedName values, and hands them out singly or as one fixed-order list.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerSectionImage {
  @SerializedName("orders") private String ordersSectionUrl;
  @SerializedName("payments") private String paymentsSectionUrl;
  @SerializedName("favorites") private String favoritesSectionUrl;
  @SerializedName("settings") private String settingsSectionUrl;
  @SerializedName("map") private String mapSectionUrl;
  @SerializedName("club") private String clubSectionUrl;

  @SerializedName("mgm") private String mgmSectionUrl;

  public String getClubSectionUrl() {
    return clubSectionUrl;
  }

  public String getMapSectionUrl() {
    return mapSectionUrl;
  }

  public String getOrdersSectionUrl() {
    return ordersSectionUrl;
  }

  public String getPaymentsSectionUrl() {
    return paymentsSectionUrl;
  }

  public String getFavoritesSectionUrl() {
    return favoritesSectionUrl;
  }

  public String getSettingsSectionUrl() {
    return settingsSectionUrl;
  }

  public String getMgmSectionUrl() {
    return mgmSectionUrl;
  }

  /**
   * Builds a new seven-entry list in the order club, map, orders, payments, favorites, settings,
   * mgm, which is not the field order. Code that indexes into it depends on this order. A key
   * missing from the JSON leaves a null entry in its slot rather than shortening the list.
   */
  public List<String> getOrderedSectionImages() {
    List<String> orderedSectionImages = new ArrayList<>();
    orderedSectionImages.add(clubSectionUrl);
    orderedSectionImages.add(mapSectionUrl);
    orderedSectionImages.add(ordersSectionUrl);
    orderedSectionImages.add(paymentsSectionUrl);
    orderedSectionImages.add(favoritesSectionUrl);
    orderedSectionImages.add(settingsSectionUrl);
    orderedSectionImages.add(mgmSectionUrl);
    return orderedSectionImages;
  }
}
