/*
 * Serializable base of local steps holding a name, component limits, a component list and an icon
 * id. Its lookups scan the components for a price in cents and use -1 as the not-found result.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StepBase implements Serializable {
  @SerializedName("name") private String name;
  @SerializedName("minComponents") private Integer minComponents;
  @SerializedName("maxComponents") private Integer maxComponents;
  /**
   * The wildcard lets subclasses hold lists of any ComponentBase subtype, but such a list cannot
   * take new elements through this type, so a different list has to be put in through
   * setComponents.
   */
  @SerializedName("components") private List<? extends ComponentBase> components = new ArrayList<>();

  private String iconId;

  public List<? extends ComponentBase> getComponents() {
    return components;
  }

  public void setComponents(List<? extends ComponentBase> components) {
    this.components = components;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Integer getMinComponents() {
    return minComponents;
  }

  public void setMinComponents(Integer minComponents) {
    this.minComponents = minComponents;
  }

  public Integer getMaxComponents() {
    return maxComponents;
  }

  public void setMaxComponents(Integer maxComponents) {
    this.maxComponents = maxComponents;
  }

  /**
   * Checks components in order. One whose plate id equals entryId returns its price, converted by
   * NumberUtils.parseIntAmountInCentsFromServer. Otherwise that component's own
   * obtainPriceForEntry is asked, and any result other than -1 is returned. The first hit wins and
   * no hit gives -1. Every component needs a non-null plate id, or equals throws
   * NullPointerException.
   */
  public int obtainPriceForEntry(String entryId) {
    List<? extends ComponentBase> components = getComponents();

    for (ComponentBase component : components) {
      if (component.getPlateId().equals(entryId)) {
        return NumberUtils.parseIntAmountInCentsFromServer(component.getPrice());
      }

      int componentEntryPrice = component.obtainPriceForEntry(entryId);

      if (componentEntryPrice != -1) {
        return componentEntryPrice;
      }
    }

    return -1;
  }

  /**
   * Same scan as obtainPriceForEntry, but the direct match is on the intern id, while the nested
   * lookup still goes through obtainPriceForEntry with the same id.
   */
  public int obtainPriceForPreparationEntry(String preparationEntryId) {
    List<? extends ComponentBase> components = getComponents();

    for (ComponentBase component : components) {
      if (component.getInternId().equals(preparationEntryId)) {
        return NumberUtils.parseIntAmountInCentsFromServer(component.getPrice());
      }

      int componentEntryPrice = component.obtainPriceForEntry(preparationEntryId);

      if (componentEntryPrice != -1) {
        return componentEntryPrice;
      }
    }

    return -1;
  }

  /**
   * True if at least one component has a non-null price string, false for a null or empty list.
   * The loop keeps going after a hit, which does not change the result.
   */
  public boolean hasPrice() {
    boolean hasPrice = false;
    if (getComponents() != null) {

      for (int i = 0; i < getComponents().size(); i++) {
        if (getComponents().get(i).getPrice() != null) {
          hasPrice = true;
        }
      }

      return hasPrice;
    }

    return false;
  }

  public void setIconId(String iconId) {
    this.iconId = iconId;
  }

  public String getIconId() {
    return iconId;
  }
}
