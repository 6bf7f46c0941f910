package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

/**
 * Menu fields shared by the server menu models.
 */
public class ServerUnityOrderDishMenuBase {
  @SerializedName("id") private String id;
  @SerializedName("menuCode") private String menuCode;

  public String getId() {
    return id;
  }

  public String getMenuCode() {
    return menuCode;
  }
}
