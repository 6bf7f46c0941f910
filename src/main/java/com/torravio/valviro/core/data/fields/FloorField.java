package com.torravio.valviro.core.data.fields;

/**
 * Typed FLOOR_DIRECTION_FLOOR, which group lookups by type match against.
 */
public class FloorField extends Field {

  public FloorField(String hint, String title, boolean required) {
    super(hint, title, FieldType.FLOOR_DIRECTION_FLOOR, required);
  }
}
