/*
 * Event for a loaded employee that extends LoadUserEvent. It passes the wrapper's user data to the
 * parent, so getUserId and getUserData work on it as on any LoadUserEvent.
 */
package com.valviro.app.domain.interactors.events;

import com.valviro.app.data.persist.PersistEmployeeData;

public class LoadEmployeeEvent extends LoadUserEvent {

  private PersistEmployeeData employeeData;

  public LoadEmployeeEvent(PersistEmployeeData employeeData) {
    super(employeeData.getUserData());
    this.employeeData = employeeData;
  }

  public PersistEmployeeData getData() {
    return employeeData;
  }
}
