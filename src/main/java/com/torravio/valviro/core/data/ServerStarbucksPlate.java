/*
 * Gson-read plate that carries both its own steps and a list of products. Both lists start empty,
 * so an absent JSON key gives an empty list; products has no setter.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerStarbucksPlate extends ServerPlateBase {
  @SerializedName("steps") private List<ServerStarbucksStep> steps = new ArrayList<>();
  @SerializedName("products") private List<ServerStarbucksProduct> products = new ArrayList<>();

  public List<ServerStarbucksStep> getSteps() {
    return steps;
  }

  public void setSteps(List<ServerStarbucksStep> steps) {
    this.steps = steps;
  }

  public List<ServerStarbucksProduct> getProducts() {
    return products;
  }
}
