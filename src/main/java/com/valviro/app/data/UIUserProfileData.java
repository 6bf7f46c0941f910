/*
 * Holds a name and two surnames, each set through its own setter and null until that setter is
 * called.
 */
package com.valviro.app.data;

public class UIUserProfileData {
  private String name;
  private String surname1;
  private String surname2;

  public UIUserProfileData() {
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSurname1(String surname1) {
    this.surname1 = surname1;
  }

  public void setSurname2(String surname2) {
    this.surname2 = surname2;
  }
}
