/*
 * A plain field fixed to the FLOOR_DIRECTION_FLOOR type.
 */
package com.torravio.valviro.core.data.fields;

public class FloorField extends Field {

  public FloorField(String title, String hint, boolean addStar) {
    super(title, hint, FieldType.FLOOR_DIRECTION_FLOOR, addStar);
  }
}
