/*
 * Pairs a password field with its confirmation field. The value is read from the confirmation
 * field and the title from the password field, while writes go only to the password field.
 * Equality compares both inner fields, and a PassField also counts as equal when it equals the
 * confirmation field.
 */
package com.torravio.valviro.core.data.fields;

public class ConfirmPasswordField extends Field {

  private PassField passField;
  private PassField confirmPasswordField;

  public ConfirmPasswordField() {
    this(FieldType.CONFIRM_PASSWORD);
  }

  public ConfirmPasswordField(FieldType fieldType) {
    // Title and hint are null with no star; getTitle reads the password field instead.
    super(null, null, fieldType, false);
  }

  /**
   * Uses the default CONFIRM_PASSWORD type.
   */
  public ConfirmPasswordField(PassField passField, PassField confirmPasswordField) {
    this();
    this.passField = passField;
    this.confirmPasswordField = confirmPasswordField;
  }

  public ConfirmPasswordField(PassField passField, PassField confirmPasswordField,
      FieldType fieldType) {

    this(fieldType);
    this.passField = passField;
    this.confirmPasswordField = confirmPasswordField;
  }

  /**
   * Requires the confirmation field to be set; the no-argument and type-only constructors leave it
   * null.
   */
  @Override public String getValue() {
    return confirmPasswordField.getValue();
  }

  @Override public String getTitle() {
    return passField.getTitle();
  }

  public PassField getPassField() {
    return passField;
  }

  public PassField getConfirmPasswordField() {
    return confirmPasswordField;
  }

  /**
   * Keeps the base constant hash, so every pair hashes alike.
   */
  @Override public int hashCode() {
    return super.hashCode();
  }

  /**
   * Does nothing when no password field is set.
   */
  @Override public void setValue(Object value) {
    if (passField != null) passField.setValue(value);
  }

  @Override public boolean equals(Object obj) {
    if (obj == null) return false;
    if (obj == this) return true;

    if (getClass() == obj.getClass()) {
      ConfirmPasswordField passField = (ConfirmPasswordField) obj;
      return passField.getConfirmPasswordField().equals(getConfirmPasswordField())
          && passField.getPassField().equals(getPassField());
    }

    // Lets a bare confirmation field match the whole pair.
    if (obj instanceof PassField && getConfirmPasswordField() != null) {
      return getConfirmPasswordField().equals(obj);
    }

    return false;
  }
}
