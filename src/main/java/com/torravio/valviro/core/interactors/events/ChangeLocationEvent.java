/*
 * Plain event carrying a new location and, optionally, an exception object set after construction;
 * it does not extend the server event hierarchy.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Location;

public class  ChangeLocationEvent {

  private final Location location;
  private Object exception;


  public ChangeLocationEvent(Location location) {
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
}
