package com.torravio.valviro.core.data;

/**
 * Constants are mutable shared state: resetValues, setDisabled and checkPositions change
 * realPosition and disabled for every caller. Declaration order matters because checkPositions
 * counts in values() order, and VALVIRO_CATEGORY(13) is declared before FAVOURITES(12).
 */
public enum HomeSection {
  PERSONAL_DATA(-1), HOME(0), MISSION_AND_PRINCIPLES(1),
  CLUB_VIPS(2), MGM(3), NEWS(4), PREPAID_CARD(5), PAYMENTS(6), PROMOTIONS(7),
  MAP_RESERVATIONS(8), ORDERS(9), SETTINGS(10), LOGOUT(11), VALVIRO_CATEGORY(13),
  FAVOURITES(12), VIPS_CARD(14), NONE(-2);

  private int position;
  private int realPosition;
  private boolean disabled;
  private int tabIndex;

  /**
   * Disables exactly one section, MGM when hideMgm is true and MISSION_AND_PRINCIPLES otherwise,
   * and enables all others. realPosition is reset to position and is not shifted until
   * checkPositions runs.
   */
  public static void resetValues(boolean hideMgm) {
    if (hideMgm) {
      for (HomeSection section : values()) {
        if (section.equals(MGM)) {
          section.realPosition = section.position;
          section.disabled = true;
        } else {
          section.realPosition = section.position;
          section.disabled = false;
        }
      }
    } else {
      for (HomeSection section : values()) {
        if (section.equals(MISSION_AND_PRINCIPLES)) {
          section.realPosition = section.position;
          section.disabled = true;
        } else {
          section.realPosition = section.position;
          section.disabled = false;
        }
      }
    }
  }

  HomeSection(int code) {
    this.position = code;
    this.realPosition = code;
  }

  /**
   * Returns the first match in declaration order, or NONE when no section has that position.
   */
  public static HomeSection fromPosition(int position) {
    for (HomeSection homeSection : values()) {
      if (homeSection.realPosition == position) return homeSection;
    }

    return NONE;
  }

  public int getInnerPosition() {
    return position;
  }

  public int getPosition() {
    return realPosition;
  }

  // Shifts each section back by the number of disabled sections up to and including it
  public void checkPositions() {
    // Example: with only MGM(3) disabled, MGM becomes 2, the same as CLUB_VIPS, so fromPosition(2)
    // returns CLUB_VIPS. NEWS becomes 3 and NOTHING is left at 4.
    int disabledCounter = 0;
    for (HomeSection section : values()) {
      if (section.disabled) disabledCounter = disabledCounter + 1;
      section.realPosition = section.position - disabledCounter;
    }
  }

  /**
   * Recomputes positions for every section, not only this one.
   */
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
    checkPositions();
  }

  public boolean isDisabled() {
    return disabled;
  }

  public int getTabIndex() {
    return tabIndex;
  }

  public void setTabIndex(int tabIndex) {
    this.tabIndex = tabIndex;
  }
}
