package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * ServerLocation is a geographic point - defined by its coordinates (latitude & longitude)
 * - and optional in address.
 */
public class ServerLocation {

  @SerializedName("coordinates")
  private ServerCoordinates coordinates;
  @SerializedName("address")
  private ServerAddress address;

  /**
   * No args constructor for use in serialization
   */
  public ServerLocation() {
  }

  /**
   * Always builds both parts, even when every address string is null. An address object is present
   * whenever this constructor is used.
   */
  public ServerLocation(double latitude, double longitude, String street, String city, String region, String
      postalCode, String country) {
    // Coordinates are built from the raw doubles with no range check on latitude or longitude.
    this.coordinates = new ServerCoordinates(latitude, longitude);
    this.address = new ServerAddress(street, city, region, postalCode, country);
  }

  /**
   * @return The coordinates
   */
  public ServerCoordinates getCoordinates() {
    // Null when the instance came from the no-args constructor and "coordinates" was absent.
    return coordinates;
  }

  /**
   * @param coordinates The coordinates
   */
  public void setCoordinates(ServerCoordinates coordinates) {
    this.coordinates = coordinates;
  }

  /**
   * @return The address
   */
  public ServerAddress getAddress() {
    // Null only when the no-args constructor was used and "address" was absent.
    return address;
  }

  /**
   * @param address The address
   */
  public void setAddress(ServerAddress address) {
    this.address = address;
  }
}
