/*
 * Groups a portal field and a stairs field and builds a DoorWay from their current values.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.DoorWay;

public class DoorwayDirectionGroupField extends GroupField {

  private Field portal;
  private Field stairs;

  public DoorwayDirectionGroupField() {
    super(null, null, FieldType.DOORWAY_DIRECTION_GROUP);
  }

  public DoorwayDirectionGroupField(Field portal, Field stairs) {
    this();
    this.portal = portal;
    addField(portal);
    addField(stairs);
    this.stairs = stairs;
  }

  /**
   * Returns the group's field with the same type as the stored portal reference.
   */
  public Field getPortal() {
    return getFieldFromType(this.portal.getFieldType());
  }

  public Field getStairs() {
    return getFieldFromType(this.stairs.getFieldType());
  }

  /**
   * Reads the stored references directly rather than going through the group lookup.
   */
  public DoorWay getDoorWayData() {
    return new DoorWay(portal.getValue(), stairs.getValue());
  }
}
