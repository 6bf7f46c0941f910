/*
 * Holds a doorway value and a stairs value as two plain strings. The constructor sets both, and
 * setters change each one; nothing is checked or derived.
 */
package com.torravio.valviro.core.data;

public class DoorWay {

    private String doorWayValue;
    private String stairsValue;

    public DoorWay(String doorWayValue, String stairsValue) {
        this.doorWayValue = doorWayValue;
        this.stairsValue = stairsValue;
    }

    public String getDoorWayValue() {
        return doorWayValue;
    }

    public void setDoorWayValue(String doorWayValue) {
        this.doorWayValue = doorWayValue;
    }

    public String getStairsValue() {
        return stairsValue;
    }

    public void setStairsValue(String stairsValue) {
        this.stairsValue = stairsValue;
    }
}
