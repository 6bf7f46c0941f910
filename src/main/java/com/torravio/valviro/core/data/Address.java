package com.torravio.valviro.core.data;

/**
 * An address suggestion: its text and where it lies.
 */
public class Address {

    private String address;
    private double latitude;
    private double longitude;

    public Address(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The suggestion list shows this text.
     */
    @Override
    public String toString() {
        return address;
    }
}
