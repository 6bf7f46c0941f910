/*
 * A plain field fixed to NAME_FISCAL_DATA, whose key is shared with NAME; getValue adds nothing.
 */
package com.torravio.valviro.core.data.fields;

public class FullNameFiscalDataField extends Field {

  public FullNameFiscalDataField(String hint, String title, boolean required) {
    super(hint, title, FieldType.NAME_FISCAL_DATA, required);
  }

  @Override public String getValue() {
    return super.getValue();
  }
}
