/*
 * A plain field fixed to FULLDIRECTION_POSTCODE; the getValue override returns the superclass
 * value unchanged.
 */
package com.torravio.valviro.core.data.fields;

public class FullDirectionPostCodeField extends Field {

  public FullDirectionPostCodeField(String title, String hint, boolean addStar) {
    super(title, hint, FieldType.FULLDIRECTION_POSTCODE, addStar);
  }

  @Override public String getValue() {
    return super.getValue();
  }
}
