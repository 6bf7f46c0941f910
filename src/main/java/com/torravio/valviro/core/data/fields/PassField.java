package com.torravio.valviro.core.data.fields;

/**
 * Field que contiene el password
 */
public class PassField extends OptionsField {

  /**
   * Password kept as an options field under key "password"; options start empty.
   */
  public PassField(String hint, String title, boolean required) {
    super(hint, title, FieldType.PASSWORD, required);
  }
}
