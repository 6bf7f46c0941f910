/*
 * Text field fixed to the FLOOR_DIRECTION_DOOR type, with only the base behaviour.
 */
package com.torravio.valviro.core.data.fields;

public class DoorField extends Field {

    public DoorField(String title, String hint, boolean addStar) {
        super(title, hint, FieldType.FLOOR_DIRECTION_DOOR, addStar);
    }

}
