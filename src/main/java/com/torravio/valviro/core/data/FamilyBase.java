/*
 * Groups plates under a name, image and sort value, and finds a plate by id or by icon, with the
 * first match in list order winning. The id lookup also asks the subclass's findPlateWithEntry
 * about each plate.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FamilyBase {

  private String image;
  private String name;
  private Integer sort;
  private List<? extends PlateBase> plates = new ArrayList<>();

  public List<? extends PlateBase> getPlates() {
    return plates;
  }

  public void setPlates(List<? extends PlateBase> plates) {
    this.plates = plates;
  }

  public Integer getSort() {
    return sort;
  }

  public void setSort(Integer sort) {
    this.sort = sort;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public PlateBase getPlateFromPlateId(String plateId) {

    for (PlateBase plate : getPlates()) {

      // An exact id match wins before the entry search on the same plate; an empty plateId skips
      // only this check, not the entry search.
      if (!TextUtils.isEmpty(plateId) && plateId.equals(plate.getPlateId())) return plate;

      PlateBase plateBase = findPlateWithEntry(plateId, plate);
      if (plateBase != null) return plateBase;
    }

    return null;
  }

  public PlateBase getPlateFromIcon(String icon) {

    for (PlateBase plate : getPlates()) {
      // Icons are compared ignoring case; an empty icon returns null.
      if (!TextUtils.isEmpty(icon) && icon.equalsIgnoreCase(plate.getIcon())) return plate;
    }

    return null;
  }

  protected abstract PlateBase findPlateWithEntry(String entry, PlateBase plate);
}
