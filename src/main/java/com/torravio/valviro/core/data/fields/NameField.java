/*
 * A plain field fixed to NAME, a key also used by NAME_FISCAL_DATA.
 */
package com.torravio.valviro.core.data.fields;

public class NameField extends Field {

  public NameField(String hint, String title, boolean required) {
    super(hint, title, FieldType.NAME, required);
  }
}
