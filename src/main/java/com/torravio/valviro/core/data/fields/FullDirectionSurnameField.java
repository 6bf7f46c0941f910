package com.torravio.valviro.core.data.fields;

/**
 * Typed SURNAME_FULLDIRECTION, keeping it apart from the plain SURNAME type.
 */
public class FullDirectionSurnameField extends Field {

  public FullDirectionSurnameField(String hint, String title, boolean required) {
    super(hint, title, FieldType.SURNAME_FULLDIRECTION, required);
  }
}
