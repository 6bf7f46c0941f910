/*
 * An options field fixed to MGM, starting with an empty options array.
 */
package com.torravio.valviro.core.data.fields;

public class RegisterMemberGetMemberField extends OptionsField {

  public RegisterMemberGetMemberField(String tag, String hint, boolean required) {
    super(tag, hint, FieldType.MGM, required);
  }
}
