/*
 * A plain field fixed to NAME_DIRECTION, passing tag, hint and required through.
 */
package com.torravio.valviro.core.data.fields;

public class NameDirectionField extends Field {

  public NameDirectionField(String tag, String hint, boolean required) {
    super(tag, hint, FieldType.NAME_DIRECTION, required);
  }
}
