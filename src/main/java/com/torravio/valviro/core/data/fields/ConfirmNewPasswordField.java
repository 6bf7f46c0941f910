package com.torravio.valviro.core.data.fields;

/**
 * Same pair of password fields as ConfirmPasswordField, under the new-password field type.
 */
public class ConfirmNewPasswordField extends ConfirmPasswordField {
  public ConfirmNewPasswordField(PassField passField, PassField confirmPasswordField) {
    super(passField, confirmPasswordField, FieldType.CONFIRM_NEW_PASSWORD);
  }
}
