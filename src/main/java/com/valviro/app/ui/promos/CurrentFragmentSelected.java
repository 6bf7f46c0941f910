/*
 * The two promo tabs and their index codes.
 */
package com.valviro.app.ui.promos;

public enum CurrentFragmentSelected {
  YOUR_PROMOS(0), PROMOS_NEAR_YOU(1);

  private int code;

  CurrentFragmentSelected(int code) {
    this.code = code;
  }

  /**
   * Returns 1 only for PROMOS_NEAR_YOU and 0 for anything else; a null argument throws
   * NullPointerException.
   */
  static public int getIndex(CurrentFragmentSelected selected) {
    switch (selected) {
      case PROMOS_NEAR_YOU:
        return 1;
      default:
        return 0;
    }
  }

  public int getCode() {
    return code;
  }
}
