package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Brand record read from JSON: a code, a display name, images, a description, a link, order
 * settings, allergens and two flags. Several values, such as description, url, picture and orders,
 * have getters only and are filled by deserialization.
 */
public class ServerBrand {

  @SerializedName("code") private String code;
  /**
   * The JSON key brand feeds displayName, so the display name, not the code, comes from that key.
   */
  @SerializedName("brand") private String displayName;
  @SerializedName("imageUrl") private String imageUrl;
  @SerializedName("picture") private String picture;
  @SerializedName("pinUrl") private String pinUrl;
  @SerializedName("description") private String description;
  /**
   * The enable and filter fields are primitive booleans, so when the JSON omits them they read as
   * false.
   */
  @SerializedName("enable") private boolean enable;
  @SerializedName("url") private String url;
  @SerializedName("orders") private ServerOrders orders;
  @SerializedName("allergens") private String allergens;
  @SerializedName("filter") private boolean filter;

  public boolean isEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  /**
   * Returns the ServerOrders object as stored; it is null when the JSON has no orders key.
   */
  public ServerOrders getOrders() {
    return orders;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getPinUrl() {
    return pinUrl;
  }

  public void setPinUrl(String pinUrl) {
    this.pinUrl = pinUrl;
  }

  public String getDescription() {
    return description;
  }

  public String getUrl() {
    return url;
  }

  public String getPicture() {
    return picture;
  }

  public String getAllergens() {
    return allergens;
  }

  public void setAllergens(String allergens) {
    this.allergens = allergens;
  }

  public boolean isFilter() {
    return filter;
  }

  public void setFilter(boolean filter) {
    this.filter = filter;
  }
}
