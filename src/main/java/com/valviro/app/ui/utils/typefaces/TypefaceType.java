/*
 * Typeface weights that each carry a distinct int value, so a weight stored as a number can be
 * mapped back to its constant with fromValue.
 */
package com.valviro.app.ui.utils.typefaces;

public enum TypefaceType {

  NORMAL(0),
  LIGHT(1),
  THIN(2),
  BOLD(3),
  LIGHTITALIC(4),
  CONDENSED(5),
  CONDENSEDLIGHT(6),
  BLACK(7);


  private int value;

  TypefaceType(int val) {
    value = val;
  }

  /**
   * This is a linear scan over all the constants. A value with no match, such as 8, returns null,
   * which callers must handle.
   */
  public static TypefaceType fromValue(int value) {
    for(TypefaceType type : values()) {
      if(type.getValue() == value) {
        return type;
      }
    }
    return null;
  }

  public int getValue() {
    return value;
  }
}
