/*
 * Holds a floor and a door as text. Both are fixed at construction, since there are no setters.
 */
package com.torravio.valviro.core.data;

public class FloorData {

    private String floor;
    private String door;

    public FloorData(String floor, String door) {
        this.floor = floor;
        this.door = door;
    }

    public String getFloor() {
        return floor;
    }

    public String getDoor() {
        return door;
    }
}
