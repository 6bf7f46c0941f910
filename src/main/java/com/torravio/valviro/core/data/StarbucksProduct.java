/*
 * Product that adds four mask strings and a list of StarbucksStep to ProductBase. Because it is
 * Serializable, Java serialization writes the whole step list too, which works because StepBase
 * implements Serializable.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StarbucksProduct extends ProductBase implements Serializable {
  private String mask1;
  private String mask2;
  private String mask3;
  private String mask4;
  private List<StarbucksStep> steps = new ArrayList<>();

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

  public void setMask1(String mask1) {
    this.mask1 = mask1;
  }

  public void setMask2(String mask2) {
    this.mask2 = mask2;
  }

  public void setMask3(String mask3) {
    this.mask3 = mask3;
  }

  public void setMask4(String mask4) {
    this.mask4 = mask4;
  }

  public List<StarbucksStep> getSteps() {
    return steps;
  }

  public void setSteps(List<StarbucksStep> steps) {
    this.steps = steps;
  }
}
