/*
 * Boolean field whose state lives in isChecked rather than in the base string value.
 */
package com.torravio.valviro.core.data.fields;

public class CheckBoxField extends Field {

  private boolean isChecked = false;

  public CheckBoxField(String title, String hint, FieldType fieldType, boolean addStar) {
    super(title, hint, fieldType, addStar);
  }

  /**
   * Non-Boolean input, null included, is ignored, and the base string value is never set.
   */
  @Override public void setValue(Object value) {
    if (value instanceof Boolean) setChecked((Boolean) value);
  }

  public boolean isChecked() {
    return this.isChecked;
  }

  public void setChecked(boolean isChecked) {
    this.isChecked = isChecked;
    // Any change clears the error, which also marks the field valid.
    setError(null);
  }

  @Override public Object getData() {
    return isChecked();
  }
}
