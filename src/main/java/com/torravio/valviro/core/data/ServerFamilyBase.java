/*
 * Gson fills image, name and sort from the matching JSON keys; any key missing from the JSON
 * leaves its field null.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

/**
 * Family fields shared by the server family models.
 */
public class ServerFamilyBase {
  @SerializedName("image") private String image;
  @SerializedName("name") private String name;
  @SerializedName("sort") private Integer sort;

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public Integer getSort() {
    return sort;
  }
}
