/*
 * Gson-read product that shares the ServerPlateBase fields with plates and adds four mask strings
 * and its own steps. Unlike the plate's lists, steps has no initial value, so getSteps returns
 * null when the JSON has no "steps" key.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerStarbucksProduct extends ServerPlateBase {
  @SerializedName("mask1") private String mask1;
  @SerializedName("mask2") private String mask2;
  @SerializedName("mask3") private String mask3;
  @SerializedName("mask4") private String mask4;
  @SerializedName("steps") private List<ServerStarbucksStep> steps;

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

  public List<ServerStarbucksStep> getSteps() {
    return steps;
  }
}
