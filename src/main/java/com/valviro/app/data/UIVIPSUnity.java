/*
 * Holds a unity's id, name, brand, address and coordinates, all set through setters after the
 * no-arg constructor. It implements Serializable so it can travel inside the serializable bill.
 * Its strings start as null and its coordinates as 0.0.
 */
package com.valviro.app.data;

import java.io.Serializable;

/**
 * The unity of a EuroVIPS bill, held in the serializable UIEuroVIPSBill.
 */
public class UIVIPSUnity implements Serializable {
  private String id;
  private String name;
  private String brand;
  private String address;
  private double latitude;
  private double longitude;

  public UIVIPSUnity() {
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }
}
