/*
 * Holds a latitude and longitude set through setters, both 0.0 by default. It implements
 * Serializable so that UICampaignData can write its locations array with writeSerializable.
 */
package com.valviro.app.data;

import java.io.Serializable;

/**
 * A campaign location, carried inside UICampaignData.
 */
public class UICoordinates implements Serializable {
  private double latitude;
  private double longitude;

  public UICoordinates() {
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }
}
