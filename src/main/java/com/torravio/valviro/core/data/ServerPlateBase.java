/*
 * Read-only plate fields that Gson fills from the JSON keys named in the annotations; with no
 * setters, values come only from deserialization. The fields match PlateBase's one for one except
 * the step list, so a PlateBase can be filled by copying each getter into the matching setter.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

/**
 * Plate fields shared by the server plate and product models.
 */
public class ServerPlateBase {
  @SerializedName("plateId") private String plateId;
  @SerializedName("name") private String name;
  @SerializedName("description") private String description;
  @SerializedName("image") private String image;
  @SerializedName("icon") private String icon;
  @SerializedName("price") private String price;
  @SerializedName("sort") private Integer sort;
  /**
   * The component counts and stepsCount are Integer, so a missing key gives null and unboxing it
   * throws NullPointerException.
   */
  @SerializedName("minComponents") private Integer minComponents;
  @SerializedName("maxComponents") private Integer maxComponents;
  @SerializedName("freeComponents") private Integer freeComponents;
  /**
   * Only a count of steps is held here; there is no step list.
   */
  @SerializedName("stepsCount") private Integer stepsCount;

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

  public String getIcon() {
    return icon;
  }

  public String getPrice() {
    return price;
  }

  public Integer getSort() {
    return sort;
  }

  public Integer getMinComponents() {
    return minComponents;
  }

  public Integer getMaxComponents() {
    return maxComponents;
  }

  public Integer getFreeComponents() {
    return freeComponents;
  }

  public Integer getStepsCount() {
    return stepsCount;
  }
}
