/*
 * Fiscal-data edit modes, each pairing a numeric code with an enabled flag.
 */
package com.torravio.valviro.core.data.fiscaldata;

public enum EditFiscalDataType {
  ADD (0, true),
  EDIT (1, true),
  DELETE (2, false),
  SEE (3, false),
  SAVE (4,false);

  private int type;
  /**
   * True only for ADD and EDIT.
   */
  private boolean isEnabled;

  EditFiscalDataType(int type, boolean isEnabled) {
    this.type = type;
    this.isEnabled = isEnabled;
  }

  public int getType() {
    return type;
  }

  public boolean isEnabled(){
    return isEnabled;
  }

  /**
   * Only codes 1 and 3 map to their own constants. Every other code returns ADD, so getEditType(4)
   * gives ADD, not SAVE.
   */
  public static EditFiscalDataType getEditType(int type) {
    switch (type) {
      case 1:
        return EDIT;
      case 3:
        return SEE;
      default:
        return ADD;
    }
  }
}
