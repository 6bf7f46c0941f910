/*
 * Holds one VIPS balance movement for display: its date, its signed eurovips amount and the unity
 * it happened at.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.Unity;

public class UIVIPSActivityData {

  private String date;
  private float eurovips;
  private Unity unity;
  private boolean isPositive = false;

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public Unity getUnity() {
    return unity;
  }

  public void setUnity(Unity unity) {
    this.unity = unity;
  }

  public float getEurovips() {
    return eurovips;
  }

  public void setEurovips(float eurovips) {
    this.eurovips = eurovips;
  }

  public String getBrandImageUrl() {
    // Returns null when either the unity or its brand is missing.
    return (unity != null) ? ((unity.getBrand() != null) ? unity.getBrand().getImageUrl() : null) : null;
  }

  public boolean isPositive() {
    // Worked out from the amount's sign instead of the field: zero counts as positive, so 0.0
    // gives true and -1.5 gives false.
    return eurovips >= 0.0F;
  }
}
