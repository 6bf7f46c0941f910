package com.torravio.valviro.core.data.fields;

/**
 * Postcode inside the full address; getValue adds nothing to Field's.
 */
public class FullDirectionPostCodeField extends Field {

  public FullDirectionPostCodeField(String hint, String title, boolean required) {
    super(hint, title, FieldType.FULLDIRECTION_POSTCODE, required);
  }

  @Override public String getValue() {
    return super.getValue();
  }
}
