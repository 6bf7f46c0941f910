/*
 * An options field of province names that accepts a 1-based number, a province name or a province
 * code, and stores the matching province name. The option strings come from each Province's text
 * in array order, so option indexes and province indexes line up. getProvinceCode reads the code
 * at the selected index.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.Province;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.Arrays;

public class ProvinceDirectionField extends OptionsField {

  private Province[] province;

  public ProvinceDirectionField(String tag, String hint, Province[] province, boolean required) {
    super(tag, hint, FieldType.PROVINCE_DIRECTION, getProvinceValues(province), required, null);
    this.province = province;
  }

  private static String[] getProvinceValues(Province[] provinces) {
    String[] values = new String[provinces.length];
    for (int i = 0; i < provinces.length; i++) {
      values[i] = provinces[i].getText();
    }
    return values;
  }

  @Override public void setValue(Object value) {

    if (value != null) {
      String valueString = value.toString();

      // A number is read as a 1-based position: 3 becomes index 2 and stores the third province's
      // text. An out-of-range number is stored as typed, and the index is not changed here.
      if (TextUtils.isValidNumber(valueString)) {
        int valueInt = Integer.parseInt(valueString) - 1;

        if (valueInt < province.length && valueInt >= 0) {
          valueString = province[valueInt].getText();
        }

      } else if (!valueString.isEmpty()) {
        // When neither a name nor a code matches, the search gives null, and null is stored. An
        // empty string skips the search and is stored as is.
        valueString = performAutoSelectionOnLiveTextEdition(value.toString());
      }
      super.setValue(valueString);
    }
  }

  /**
   * Scans every province. After a match, later provinces are still checked by name and can
   * override it, but the code search runs only while nothing has matched.
   */
  private String performAutoSelectionOnLiveTextEdition(String valueString) {
    String provinceString = null;
    for (int i = 0; i < province.length; i++) {
      provinceString = searchByProvinceName(valueString, provinceString, i);
      if (provinceString == null) {
        provinceString = searchProvinceCode(valueString, provinceString, i);
      }
    }

    return provinceString;
  }

  private String searchProvinceCode(String valueString, String provinceString, int i) {
    // A code may hold alternatives separated by a slash. Each one is compared ignoring case, and
    // blank input never matches.
    for (String item : Arrays.asList(province[i].getCode().split("/"))) {
      if (item.toUpperCase().equals(valueString.toUpperCase()) && !TextUtils.isEmpty(valueString.trim())) {
        provinceString = province[i].getText();
        // setSelectedOption already notifies the listener, so each match notifies it twice.
        setSelectedOption(i);
        notifyOptionSelected(i);
      }
    }
    return provinceString;
  }

  private String searchByProvinceName(String valueString, String provinceString, int i) {
    for (String item : Arrays.asList(province[i].getText().split("/"))) {
      if (item.toUpperCase().equals(valueString.toUpperCase()) && !TextUtils.isEmpty(valueString.trim())) {
        provinceString = province[i].getText();
        setSelectedOption(i);
        notifyOptionSelected(i);
      }
    }
    return provinceString;
  }

  public String getProvinceCode() {
    return province[getIndex()].getCode();
  }

}
