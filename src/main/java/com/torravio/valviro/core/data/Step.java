/*
 * Standard local step that adds a free-component count and a per-component price string to
 * StepBase. Both are nullable, settable and mapped by Gson from their @SerializedName keys.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class Step extends StepBase {
  @SerializedName("freeComponents") private Integer freeComponents;
  @SerializedName("componentPrice") private String componentPrice;

  public Integer getFreeComponents() {
    return freeComponents;
  }

  public void setFreeComponents(Integer freeComponents) {
    this.freeComponents = freeComponents;
  }

  public String getComponentPrice() {
    return componentPrice;
  }

  public void setComponentPrice(String componentPrice) {
    this.componentPrice = componentPrice;
  }
}
