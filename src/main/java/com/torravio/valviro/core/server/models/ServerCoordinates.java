package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * A point on the map, with the id of the unity it belongs to.
 */
public class ServerCoordinates {

  @SerializedName("latitude") private double latitude;
  @SerializedName("longitude") private double longitude;
  @SerializedName("idHash") private String idHash;

  public ServerCoordinates(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getIdHash() {
    return idHash;
  }
}
