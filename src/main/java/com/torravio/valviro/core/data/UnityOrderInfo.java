/*
 * Holds a venue's order settings with typed times: service codes as an array, available times as
 * Date values, a preparation time in minutes kept as text, and two menu ids.
 */
package com.torravio.valviro.core.data;

import java.util.ArrayList;
import java.util.Date;

public class UnityOrderInfo {

  private String[] services;
  private ArrayList<Date> availableTimes;
  private String preparationTimeInMinutes;
  private String menuId;
  private String menuTakeAwayId;

  public ArrayList<Date> getAvailableTimes() {
    return availableTimes;
  }

  public String[] getServices() {
    return services;
  }

  public String getPreparationTimeInMinutes() {
    return preparationTimeInMinutes;
  }

  public String getMenuId() {
    return menuId;
  }

  public String getMenuTakeAwayId() {
    return menuTakeAwayId;
  }

  /**
   * Both this setter and setServices keep the caller's list or array itself, so later edits to it
   * show through the getters. The Date elements are mutable too.
   */
  public void setAvailableTimes(ArrayList<Date> availableTimes) {
    this.availableTimes = availableTimes;
  }

  public void setServices(String[] services) {
    this.services = services;
  }

  public void setPreparationTimeInMinutes(String preparationTimeInMinutes) {
    this.preparationTimeInMinutes = preparationTimeInMinutes;
  }

  public void setMenuId(String menuId) {
    this.menuId = menuId;
  }

  public void setMenuTakeAwayId(String menuTakeAwayId) {
    this.menuTakeAwayId = menuTakeAwayId;
  }
}
