package com.torravio.valviro.core.data.fields;

public class NumericField extends Field {

  // -1 means no limit on the number of digits
  int precision = -1;
  public NumericField(String hint, String title, boolean required) {
    // Typed USERNAME, so lookups by type treat it as the username field.
    super(hint, title, FieldType.USERNAME, required);
  }

  /**
   * precision stays -1 (no digit limit) unless this constructor sets it.
   */
  public NumericField(String hint, String title, int precision, boolean required) {
    this(hint, title, required);
    this.precision = precision;
  }

}
