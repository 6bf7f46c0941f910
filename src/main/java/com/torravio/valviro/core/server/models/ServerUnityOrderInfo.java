/*
 * Read-only Gson model of a unity's ordering options: the services offered, a preparation time
 * string, two menu ids and the available ServerSlot entries.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerUnityOrderInfo {

  @SerializedName("services") private String[] services;
  @SerializedName("preparationTime") private String preparationTime;
  /**
   * The fields carry an Id suffix, but the JSON keys "menuTakeAway" and "menu" do not.
   */
  @SerializedName("menuTakeAway") private String menuTakeAwayId;
  @SerializedName("menu") private String menuId;
  @SerializedName("slots") private ServerSlot[] slots;

  /**
   * Arrays are returned as held, and are null if their key was absent.
   */
  public ServerSlot[] getSlots() {
    return slots;
  }

  public String[] getServices() {
    return services;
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
}
