/*
 * Lists the app's visual themes. Each one bundles Android resource ids for its display name,
 * activity theme, button background, action bar, status bar colour and dialog theme. Callers can
 * store a theme as its own number and turn it back with fromOrdinal, then apply the resources
 * through the getters.
 */
package com.valviro.app.data;

import com.valviro.app.R;

public enum VIPSThemeEnum {

  /**
   * Arguments are, in order: stored number, name string, theme style, button background, action
   * bar drawable, status bar colour and dialog style.
   */
  THEME_CLASSIC(1, R.string.theme_classic_name, R.style.VIPS_Theme_Classic, R.color.classic, R.drawable.classic_actionbar, R.color.classic,
      R.style.VIPS_Theme_Classic_Dialog), THEME_GOLD(2, R.string.theme_gold_name, R.style.VIPS_Theme_Gold, R.drawable.gold_button_background,
      R.drawable.gold_actionbar, R.color.gold_status_bar, R.style.VIPS_Theme_Gold_Dialog), THEME_PLATINUM(3, R.string.theme_platinum_name,
      R.style.VIPS_Theme_Platinum, R.drawable.platinum_button_background, R.drawable.platinum_actionbar, R.color.platinum_status_bar,
      R.style.VIPS_Theme_Platinum_Dialog), THEME_EMPLOYEE(4, R.string.theme_employee_name, R.style.VIPS_Theme_Employee,
      R.drawable.employee_button_background, R.drawable.employee_actionbar, R.color.employee_normal_status, R.style.VIPS_Theme_Employee_Dialog), THEME_VIPS(5,
      R.string.theme_vips_name, R.style.VIPS_Theme_VIPS, R.drawable.vips_button_background, R.drawable.vips_actionbar, R.color.vips_status_bar,
      R.style.VIPS_Theme_VIPS_Dialog), THEME_STARBUCKS(6, R.string.theme_starbucks_name, R.style.VIPS_Theme_Starbucks, R.drawable.starbucks_button_background,
      R.drawable.starbucks_actionbar, R.color.starbucks_status_bar, R.style.VIPS_Theme_Starbucks_Dialog), THEME_GINOS(7, R.string.theme_ginos_name,
      R.style.VIPS_Theme_Ginos, R.drawable.ginos_button_background, R.drawable.ginos_actionbar, R.color.ginos_status_bar, R.style.VIPS_Theme_Ginos_Dialog),;

  /**
   * A number set by hand that starts at 1, separate from Enum.ordinal(), which starts at 0. For
   * example, THEME_GOLD holds 2 here while its ordinal() is 1, so stored values must go through
   * getOrdinal and fromOrdinal.
   */
  private final int ordinal;
  private final int nameResId;
  private final int themeId;
  private final int buttonBackgroundResId;
  private final int actionbarResId;
  private final int statusBarColorResId;
  private final int dialogThemeId;

  VIPSThemeEnum(int ordinal, int nameResId, int themeId, int buttonBackgroundResId, int actionbarResId, int statusBarColorResId, int dialogThemeId) {
    this.ordinal = ordinal;
    this.nameResId = nameResId;
    this.themeId = themeId;
    this.buttonBackgroundResId = buttonBackgroundResId;
    this.actionbarResId = actionbarResId;
    this.statusBarColorResId = statusBarColorResId;
    this.dialogThemeId = dialogThemeId;
  }

  /**
   * Scans every constant for a matching stored number. Unknown values give null rather than an
   * exception, so fromOrdinal(0) or fromOrdinal(8) returns null and callers must handle that.
   */
  public static VIPSThemeEnum fromOrdinal(int ordinal) {
    for (VIPSThemeEnum vipste : VIPSThemeEnum.values()) {
      if (vipste.getOrdinal() == ordinal) {
        return vipste;
      }
    }

    return null;
  }

  public int getThemeId() {
    return themeId;
  }

  public int getButtonBackgroundResId() {
    return buttonBackgroundResId;
  }

  public int getOrdinal() {
    return ordinal;
  }

  public int getActionbarResId() {
    return actionbarResId;
  }

  public int getNameResId() {
    return nameResId;
  }

  public int getStatusBarColorResId() {
    return statusBarColorResId;
  }

  public int getDialogThemeId() {
    return dialogThemeId;
  }
}
