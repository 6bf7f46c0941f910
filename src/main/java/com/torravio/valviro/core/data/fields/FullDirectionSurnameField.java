/*
 * A plain field fixed to SURNAME_FULLDIRECTION, passing title, hint and addStar through.
 */
package com.torravio.valviro.core.data.fields;

public class FullDirectionSurnameField extends Field {

  public FullDirectionSurnameField(String title, String hint, boolean addStar) {
    super(title, hint, FieldType.SURNAME_FULLDIRECTION, addStar);
  }
}
