/*
 * An options field fixed to PARTNERS, starting with an empty options array.
 */
package com.torravio.valviro.core.data.fields;

public class PartnersField extends OptionsField {

  public PartnersField(String tag, String hint, boolean required) {
    super(tag, hint, FieldType.PARTNERS, required);
  }
}
