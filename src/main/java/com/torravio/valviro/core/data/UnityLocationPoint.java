/*
 * Extends LocationPoint with a list of service codes and a reservations flag. Two points of
 * exactly this class are equal when isSameCoordinate accepts their coordinates. Any other class,
 * subclasses included, is compared by LocationPoint's equals.
 */
package com.torravio.valviro.core.data;

import java.util.ArrayList;
import java.util.List;

public class UnityLocationPoint extends LocationPoint {

  /**
   * Starts as an empty list, so getServices never returns null. It returns the live list, and
   * addService appends without checking for duplicates or null.
   */
  private List<String> services = new ArrayList<>();
  private boolean acceptReservations;

  public List<String> getServices() {
    return services;
  }

  public void addService(String code) {
    services.add(code);
  }

  public boolean isAcceptReservations() {
    return acceptReservations;
  }

  public void setAcceptReservations(boolean acceptReservations) {
    this.acceptReservations = acceptReservations;
  }

  @Override public boolean equals(Object object) {

    if (object == null) {
      return false;
    }

    if (object == this) {
      return true;
    }

    if (getClass() != object.getClass()) {
      return super.equals(object);
    }


    // A zero latitude or longitude on either side gives false, even against a distinct point with
    // the same values. Services and the reservations flag are never compared.
    if (getLatitude() == 0 || getLongitude() == 0) return false;
    UnityLocationPoint unityLocationPoint = (UnityLocationPoint) object;
    if (unityLocationPoint.getLatitude() == 0 || unityLocationPoint.getLongitude() == 0) {
      return false;
    }

    return this.isSameCoordinate(unityLocationPoint.getLatitude(), this.getLatitude(),
        unityLocationPoint.getLongitude(), this.getLongitude());
  }

  @Override public int hashCode() {
    return super.hashCode();
  }
}
