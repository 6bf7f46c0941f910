/*
 * Options field that only passes type USERNAME_LOGIN to the base constructor.
 */
package com.torravio.valviro.core.data.fields;

public class UserNameLoginField extends OptionsField {

  public UserNameLoginField(String name, String description, boolean mandatory) {
    super(name, description, FieldType.USERNAME_LOGIN, mandatory);
  }
}
