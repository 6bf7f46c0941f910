/*
 * Holds the parts of a postal address as plain strings and can be serialized. Values arrive
 * through either constructor, through per-field setters, or through two bulk setters: one copies
 * floor and door from a FloorData, the other copies doorway and stair from a DoorWay. toString
 * builds a one-line summary from street type, street name, number and city only, so floor, door,
 * stair, the zip fields and state code never appear in it.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.TextUtils;

import java.io.Serializable;

public class FullDirection implements Serializable {

    private String addressFloor;

    private String addressDoor;

    private String addressStair;

    private String addressStreetType;

    private String addressStreetNumber;

    private String zipcode;

    private String zipcodedigits;

    private String stateCode;

    private String city;

    private String doorway;

    private String addressStreetName;

    public FullDirection() {
    }

    public FullDirection(String addressFloor, String addressDoor, String addressStair, String addressStreetType, String addressStreetNumber, String zipcode,
            String zipcodedigits, String stateCode, String city, String doorway, String addressStreetName) {

        this.addressFloor = addressFloor;
        this.addressDoor = addressDoor;
        this.addressStair = addressStair;
        this.addressStreetType = addressStreetType;
        this.addressStreetNumber = addressStreetNumber;
        this.zipcode = zipcode;
        this.zipcodedigits = zipcodedigits;
        this.stateCode = stateCode;
        this.city = city;
        this.doorway = doorway;
        this.addressStreetName = addressStreetName;
    }

    /**
     * Shorter form for a street-level address. Floor, door, stair and doorway are left null.
     */
    public FullDirection(String addressStreetType, String addressStreetNumber, String zipcode, String zipcodedigits, String stateCode, String city,
            String addressStreetName) {

        this.addressStreetType = addressStreetType;
        this.addressStreetNumber = addressStreetNumber;
        this.zipcode = zipcode;
        this.zipcodedigits = zipcodedigits;
        this.stateCode = stateCode;
        this.city = city;
        this.addressStreetName = addressStreetName;
    }

    public String getAddressFloor() {
        return addressFloor;
    }

    public void setAddressFloor(String addressFloor) {
        this.addressFloor = addressFloor;
    }

    /**
     * Copies both floor and door from data in one call, overwriting any values set before. data
     * must not be null, or a NullPointerException is thrown.
     */
    public void setFloor(FloorData data) {
        this.addressFloor = data.getFloor();
        this.addressDoor = data.getDoor();
    }

    public String getAddressDoor() {
        return addressDoor;
    }

    public void setAddressDoor(String addressDoor) {
        this.addressDoor = addressDoor;
    }

    public String getAddressStair() {
        return addressStair;
    }

    public void setAddressStair(String addressStair) {
        this.addressStair = addressStair;
    }

    public String getAddressStreetType() {
        return addressStreetType;
    }

    public void setAddressStreetType(String addressStreetType) {
        this.addressStreetType = addressStreetType;
    }

    public String getAddressStreetNumber() {
        return addressStreetNumber;
    }

    public void setAddressStreetNumber(String addressStreetNumber) {
        this.addressStreetNumber = addressStreetNumber;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getZipcodedigits() {
        return zipcodedigits;
    }

    public void setZipcodedigits(String zipcodedigits) {
        this.zipcodedigits = zipcodedigits;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDoorway() {
        return doorway;
    }

    public void setDoorway(String doorway) {
        this.doorway = doorway;
    }

    public String getAddressStreetName() {
        return addressStreetName;
    }

    public void setAddressStreetName(String addressStreetName) {
        this.addressStreetName = addressStreetName;
    }

    /**
     * Returns the built summary rather than the raw fields, so any log line or text that prints
     * the object shows only type, name, number and city.
     */
    @Override public String toString() {
        return getDirectionSummary();
    }

    private String getSecondPartOfDirection() {
        return null;
    }

    /**
     * The street type is the starting text (empty when null); each later part is added only when
     * TextUtils.iscorrectTexts accepts it. Example: type "Calle", name "Mayor", number "5", city
     * "Madrid" gives "Calle Mayor 5, Madrid"; with no number it gives "Calle Mayor, Madrid".
     */
    private String getDirectionSummary() {

        // A null street type becomes the empty string so the concat calls below never run on null.
        // With no type the result starts with a space: name "Mayor" alone gives " Mayor".
        String direction = getAddressStreetType() != null ? getAddressStreetType() : "";
        if (TextUtils.iscorrectTexts(getAddressStreetName())) {
            direction = direction.concat(" ".concat(getAddressStreetName()));
        }
        if (TextUtils.iscorrectTexts(getAddressStreetNumber())) {
            direction = direction.concat(" ".concat(getAddressStreetNumber()));
        }
        if (TextUtils.iscorrectTexts(getCity())) {
            direction = direction.concat(", ".concat(getCity()));
        }
        return direction;
    }

    /**
     * Sets doorway and stair together through their setters. way must not be null.
     */
    public void setDoorWay(DoorWay way) {
        setDoorway(way.getDoorWayValue());
        setAddressStair(way.getStairsValue());
    }
}
