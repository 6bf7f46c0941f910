/*
 * Keeps the street-type options Gson reads from the "streetTypes" object, split into common and
 * other StreetOption arrays. The holder's getters pass straight through to that inner data, so
 * they throw NullPointerException if it was never set. The merged arrays always put common options
 * before other ones.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class StreetOptionsHolder {

  @SerializedName("streetTypes") private StreetOptionsData streetOptionsData;

  public StreetOptionsData getStreetOptionsData() {
    return streetOptionsData;
  }

  public void setStreetOptionsData(StreetOptionsData streetOptionsData) {
    this.streetOptionsData = streetOptionsData;
  }

  public StreetOption[] getAllStreetOptionsValues() {
    return streetOptionsData.getAllOptions();
  }

  public String[] getAllValues() {
    return streetOptionsData.getAllValues();
  }

  public String[] getOtherValues() {
    return streetOptionsData.getOtherTypesValues();
  }

  public String[] getCommonValues() {
    return streetOptionsData.getCommonTypesValues();
  }

  public class StreetOptionsData {

    @SerializedName("otherTypes") private StreetOption[] otherTypes;
    @SerializedName("commonTypes") private StreetOption[] commonTypes;

    public StreetOption[] getOtherTypes() {
      return otherTypes;
    }

    /**
     * Searches the other types first and then the common types, so a key found in both returns the
     * other-types value, and an unknown key returns an empty string. Both arrays must be non-null.
     */
    public String getStreetValue(String key){
      for (StreetOption streetOption: otherTypes) {
        if (streetOption.getKey().equals(key)){
          return streetOption.getValue();
        }
      }

      for (StreetOption streetOption: commonTypes) {
        if (streetOption.getKey().equals(key)){
          return streetOption.getValue();
        }
      }
      return "";
    }

    public StreetOption[] getCommonTypes() {
      return commonTypes;
    }

    /**
     * Maps each option to its value and keeps the array order.
     */
    public String[] getOtherTypesValues() {
      String[] values = new String[otherTypes.length];

      for (int i = 0; i < otherTypes.length; i++) {
        values[i] = otherTypes[i].getValue();
      }

      return values;
    }

    public String[] getCommonTypesValues() {
      String[] values = new String[commonTypes.length];

      for (int i = 0; i < commonTypes.length; i++) {
        values[i] = commonTypes[i].getValue();
      }

      return values;
    }

    public void setCommonTypes(StreetOption[] commonTypes) {
      this.commonTypes = commonTypes;
    }

    /**
     * Copies commonTypes into a longer array and appends otherTypes after it. For example, 2
     * common and 3 other options give 5 entries, with common at 0–1 and other at 2–4.
     */
    public StreetOption[] getAllOptions() {
      StreetOption[] mergedOptions =
          Arrays.copyOf(commonTypes, commonTypes.length + otherTypes.length);
      System.arraycopy(otherTypes, 0, mergedOptions, commonTypes.length, otherTypes.length);
      return mergedOptions;
    }

    /**
     * Uses the same common-then-other order for values. Each call rebuilds the value arrays, so
     * getCommonTypesValues and getOtherTypesValues each run twice here.
     */
    public String[] getAllValues() {
      String[] mergedValues =
          Arrays.copyOf(getCommonTypesValues(), getCommonTypesValues().length + getOtherTypesValues().length);
      System.arraycopy(getOtherTypesValues(), 0, mergedValues, getCommonTypesValues().length,
          getOtherTypesValues().length);
      return mergedValues;
    }
  }
}
