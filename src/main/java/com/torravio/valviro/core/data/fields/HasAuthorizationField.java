/*
 * A checkbox field fixed to AUTH_TO_ADD_AUTHORIZED, passing hint, title and required through.
 */
package com.torravio.valviro.core.data.fields;

public class HasAuthorizationField extends CheckBoxField {

  public HasAuthorizationField(String hint, String title, boolean required) {
    super(hint, title, FieldType.AUTH_TO_ADD_AUTHORIZED, required);
  }
}
