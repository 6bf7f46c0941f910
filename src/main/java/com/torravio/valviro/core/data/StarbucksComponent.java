/*
 * Local component with four mask strings and a default flag, all filled through setters, while
 * both component-step lookups are switched off.
 */
package com.torravio.valviro.core.data;

public class StarbucksComponent extends ComponentBase {
  private String mask1;
  private String mask2;
  private String mask3;
  private String mask4;
  private boolean defaultComponent;

  /**
   * Always returns -1, the same value StepBase price lookups use to mean not found.
   */
  @Override protected int obtainPriceForEntryOnComponentSteps(String entry) {
    return -1;
  }

  /**
   * Always false, so no entry is ever reported on this component's steps.
   */
  @Override public boolean hasEntryOnComponentSteps(String entry) {
    return false;
  }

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

  public boolean isDefault() {
    return defaultComponent;
  }

  public void setDefault(boolean defaultComponent) {
    this.defaultComponent = defaultComponent;
  }
}
