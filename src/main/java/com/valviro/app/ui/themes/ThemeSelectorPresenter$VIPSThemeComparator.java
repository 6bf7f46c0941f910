/*
 * Orders VIPSThemeEnum values ascending by getOrdinal; for ordinals 2 and 5, compare returns -3,
 * which places the first value ahead.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.data.VIPSThemeEnum;

import java.util.Comparator;

class ThemeSelectorPresenter$VIPSThemeComparator implements Comparator<VIPSThemeEnum> {
  @Override public int compare(VIPSThemeEnum themeEnum1, VIPSThemeEnum themeEnum2) {
    return themeEnum1.getOrdinal() - themeEnum2.getOrdinal();
  }
}
