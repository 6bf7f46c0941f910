/*
 * Product held inside a StarbucksPlate. It is itself a PlateBase, so it can be returned where a
 * plate is expected, as StarbucksFamily.findPlateWithEntry does. Its four mask strings are set
 * through setters.
 */
package com.torravio.valviro.core.data;

public class StarbucksPlateProduct extends PlateBase {
  private String mask1;
  private String mask2;
  private String mask3;
  private String mask4;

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
}
