/*
 * A field of type NONE with empty texts that is not required.
 */
package com.torravio.valviro.core.data.fields;

public class NoneField extends Field {

  public NoneField() {
    super("", "", FieldType.NONE, false);
  }
}
