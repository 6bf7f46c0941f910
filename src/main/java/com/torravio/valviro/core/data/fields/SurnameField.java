/*
 * Plain field tagged with type SURNAME that adds nothing to the base Field.
 */
package com.torravio.valviro.core.data.fields;

public class SurnameField extends Field {

  public SurnameField(String name, String description, boolean mandatory) {

    super(name, description, FieldType.SURNAME, mandatory);
  }
}
