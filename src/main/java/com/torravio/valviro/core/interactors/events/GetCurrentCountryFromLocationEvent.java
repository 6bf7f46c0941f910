/*
 * Plain event pairing a location with the country ISO code for it, plus an optional exception
 * object that a producer can set after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Location;

public class GetCurrentCountryFromLocationEvent {

  private final Location location;

  private final String countryISO;

  private Object exception;


  public GetCurrentCountryFromLocationEvent(Location location, String countryISO) {
    this.countryISO = countryISO;
    this.location = location;
  }


  public Location getLocation() {
    return location;
  }

  public void setException(Object exception) {
    this.exception = exception;
  }

  public Object getException() {
    return exception;
  }

  public String getCountryISO() {
    return countryISO;
  }
}
