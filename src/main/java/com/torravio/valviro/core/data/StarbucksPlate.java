/*
 * Local plate with four mask strings and a list of StarbucksPlateProduct, which
 * StarbucksFamily.findPlateWithEntry searches by plate id. The list starts empty. setProducts can
 * replace it with null, which that search treats as having no products.
 */
package com.torravio.valviro.core.data;

import java.util.ArrayList;
import java.util.List;

public class StarbucksPlate extends PlateBase {
  private String mask1;
  private String mask2;
  private String mask3;
  private String mask4;
  private List<StarbucksPlateProduct> products = new ArrayList<>();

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

  public List<StarbucksPlateProduct> getProducts() {
    return products;
  }

  public void setProducts(List<StarbucksPlateProduct> products) {
    this.products = products;
  }
}
