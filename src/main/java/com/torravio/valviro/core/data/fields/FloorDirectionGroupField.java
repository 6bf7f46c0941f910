/*
 * Groups a floor field and a door field under FLOOR_DIRECTION_GROUP and turns their current values
 * into a FloorData.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.FloorData;

public class FloorDirectionGroupField extends GroupField {

  private Field floor;
  private Field door;

  public FloorDirectionGroupField() {
    super(null, null, FieldType.FLOOR_DIRECTION_GROUP);
  }

  /**
   * Both subfields are forced optional and added to the group list, so later lookups by type can
   * find them.
   */
  public FloorDirectionGroupField(Field floor, Field door) {
    this();
    this.floor = floor;
    this.floor.setRequired(false);
    addField(floor);
    this.door = door;
    this.door.setRequired(false);
    addField(door);
  }

  /**
   * Looks up the door in the group list by its type. A field given to setDoor is not added to that
   * list, so this can still return the original field, or a NONE placeholder when the types
   * differ.
   */
  public Field getDoor() {
    return getFieldFromType(door.getFieldType());
  }

  public void setDoor(Field door) {
    this.door = door;
  }

  public Field getFloor() {
    return getFieldFromType(floor.getFieldType());
  }

  public void setFloor(Field floor) {
    this.floor = floor;
  }

  /**
   * Reads the values straight from the stored references, not from the group list.
   */
  public FloorData getFloorData() {
    return new FloorData(floor.getValue(), door.getValue());
  }

}
