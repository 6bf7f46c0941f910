/*
 * Gson-read component of a server step that adds four mask strings and the JSON "default" value to
 * what ServerComponentBase carries.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class ServerStarbucksComponent extends ServerComponentBase {
  @SerializedName("mask1") private String mask1;
  @SerializedName("mask2") private String mask2;
  @SerializedName("mask3") private String mask3;
  @SerializedName("mask4") private String mask4;
  /**
   * Named defaultComponent because default is a Java keyword; it is kept as a String, unlike the
   * boolean in StarbucksComponent.
   */
  @SerializedName("default") private String defaultComponent;

  public String getMask1() {
    return mask1;
  }

  public String getMask2() {
    return mask2;
  }

  public String getMask3() {
    return mask3;
  }

  public String getMask4() {
    return mask4;
  }

  public String getDefault() {
    return defaultComponent;
  }
}
