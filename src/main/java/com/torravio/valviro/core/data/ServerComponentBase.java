/*
 * Read-only component fields that Gson fills by reflection from the JSON keys named in the
 * annotations. There are no setters, so values come only from deserialization.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

/**
 * Component fields shared by the server component models.
 */
public class ServerComponentBase {
  @SerializedName("plateId") private String plateId;
  @SerializedName("name") private String name;
  @SerializedName("description") private String description;
  @SerializedName("image") private String image;
  @SerializedName("price") private String price;
  /**
   * Price is a string and sort an Integer; a key missing from the JSON leaves its field null.
   */
  @SerializedName("sort") private Integer sort;

  public String getPlateId() {
    return plateId;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getImage() {
    return image;
  }

  public String getPrice() {
    return price;
  }

  public Integer getSort() {
    return sort;
  }
}
