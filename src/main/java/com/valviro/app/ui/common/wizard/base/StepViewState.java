/*
 * Maps each step marker state to an integer code and back, so states can be read from styled
 * attributes.
 */
package com.valviro.app.ui.common.wizard.base;

public enum StepViewState {
  DISABLED(0), ENABLED(1), CURRENT(2);

  private int stateCode;

  StepViewState(int stateCode) {
    this.stateCode = stateCode;
  }

  /**
   * Any code other than 1 or 2 falls back to DISABLED.
   */
  public static StepViewState fromCode(int stateCode) {
    switch (stateCode) {
      case 1:
        return ENABLED;
      case 2:
        return CURRENT;
      default:
        return DISABLED;
    }
  }

  public int getStateCode() {
    return stateCode;
  }
}
