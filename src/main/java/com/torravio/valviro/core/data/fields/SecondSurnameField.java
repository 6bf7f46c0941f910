/*
 * A plain field fixed to SECOND_SURNAME, passing hint, title and required through.
 */
package com.torravio.valviro.core.data.fields;

public class SecondSurnameField extends Field {

  public SecondSurnameField(String hint, String title, boolean required) {
     super(hint, title, FieldType.SECOND_SURNAME, required);
  }
}
