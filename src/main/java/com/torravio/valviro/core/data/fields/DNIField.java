/*
 * Text field fixed to the DNI field type.
 */
package com.torravio.valviro.core.data.fields;

public class DNIField extends Field {

  public DNIField(String title, String hint, boolean addStar) {
    super(title, hint, FieldType.DNI, addStar);
  }
}
