/*
 * ActiveAndroid row holding a position and a postal address, referenced by the location column of
 * PersistUnity. The short constructor fills only the coordinates, the address and the country
 * code. The long constructor delegates to it and then adds city, state code, zip and country.
 * There are no setters, so a row is fixed once it is built or loaded.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Location")
public class PersistLocation extends Model {

  /**
   * Primitive doubles are never null, so a row built with the no-arg constructor holds 0.0 for
   * both coordinates.
   */
  @Column(name = "latitude") private double latitude;

  @Column(name = "longitude") private double longitude;

  @Column(name = "address") private String address;

  @Column(name = "city") private String city;

  @Column(name = "stateCode") private String stateCode;

  @Column(name = "zip") private String zip;

  @Column(name = "country") private String country;

  @Column(name = "countryCode") private String countryCode;

  public PersistLocation() {
    super();
  }

  /**
   * Leaves city, stateCode, zip and country null; PersistUnity builds its location this way.
   */
  public PersistLocation(double latitude, double longitude, String address, String countryCode) {
    super();
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
    this.countryCode = countryCode;
  }

  public PersistLocation(double latitude, double longitude, String address, String city,
      String stateCode, String zip, String country, String countryCode) {
    // Delegates so the four shared fields are assigned in one place.
    this(latitude, longitude, address, countryCode);
    this.city = city;
    this.stateCode = stateCode;
    this.zip = zip;
    this.country = country;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getAddress() {
    return address;
  }

  public String getCity() {
    return city;
  }

  public String getStateCode() {
    return stateCode;
  }

  public String getZip() {
    return zip;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryCode() {
    return countryCode;
  }
}
