/*
 * Options field that only passes type USERNAME to the base constructor.
 */
package com.torravio.valviro.core.data.fields;

public class UserNameField extends OptionsField {

  public UserNameField(String name, String description, boolean mandatory) {
    super(name, description, FieldType.USERNAME, mandatory);
  }
}
