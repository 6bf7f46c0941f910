/*
 * Holds a venue's order settings for the UI as text: available times as a list of strings, a
 * preparation time and two menu ids. They are set and read through plain accessors with no
 * parsing.
 */
package com.torravio.valviro.core.data;

import java.util.ArrayList;

public class UIUnityOrderInfo {

  private ArrayList<String> availableTimes;
  private String preparationTime;
  private String menuId;
  private String menuTakeAwayId;

  public ArrayList<String> getAvailableTimes() {
    return availableTimes;
  }

  public String getPreparationTime() {
    return preparationTime;
  }

  public String getMenuId() {
    return menuId;
  }

  public String getMenuTakeAwayId() {
    return menuTakeAwayId;
  }

  /**
   * The setter keeps the given list itself, so later edits by the caller show through
   * getAvailableTimes.
   */
  public void setAvailableTimes(ArrayList<String> availableTimes) {
    this.availableTimes = availableTimes;
  }

  public void setPreparationTime(String preparationTime) {
    this.preparationTime = preparationTime;
  }

  public void setMenuId(String menuId) {
    this.menuId = menuId;
  }

  public void setMenuTakeAwayId(String menuTakeAwayId) {
    this.menuTakeAwayId = menuTakeAwayId;
  }
}
