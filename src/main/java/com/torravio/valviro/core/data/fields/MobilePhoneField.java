/*
 * A plain field fixed to the MOBILE_PHONE type.
 */
package com.torravio.valviro.core.data.fields;

public class MobilePhoneField extends Field {

  public MobilePhoneField(String hint, String title, boolean required) {
    super(hint, title, FieldType.MOBILE_PHONE, required);
  }
}
