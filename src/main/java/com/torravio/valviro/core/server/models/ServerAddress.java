package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Postal address of a unity. address is the short line; toString gives the full address.
 */
public class ServerAddress {

  @SerializedName("street") private String street;
  @SerializedName("city") private String city;
  @SerializedName("region") private String region;
  @SerializedName("postalCode") private String postalCode;
  @SerializedName("country") private String country;
  @SerializedName("countryCode") private String countryCode;
  @SerializedName("address") private String address;

  public ServerAddress(String street, String city, String region, String postalCode, String country) {
    this.street = street;
    this.city = city;
    this.region = region;
    this.postalCode = postalCode;
    this.country = country;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getAddress() {
    return address;
  }

  /**
   * Street, then postal code and city, then region, skipping the parts that are empty.
   */
  @Override public String toString() {
    StringBuilder full = new StringBuilder();
    for (String part : new String[] { street, join(postalCode, city), region }) {
      if (part != null && part.length() > 0) {
        full.append(full.length() > 0 ? ", " : "").append(part);
      }
    }
    return full.toString();
  }

  private static String join(String first, String second) {
    return ((first == null ? "" : first) + " " + (second == null ? "" : second)).trim();
  }
}
