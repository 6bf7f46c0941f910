/*
 * Holds a latitude and longitude pair with an optional hash id, all mutable.
 */
package com.torravio.valviro.core.data;

public class Coordinates {

    private String idHash;
    private double latitude;
    private double longitude;

    /**
     * Leaves both coordinates at 0.0 and the id null, so an unset point cannot be told apart from
     * one at 0,0.
     */
    public Coordinates() {
    }

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getIdHash() {
        return idHash;
    }

    public void setIdHash(String idHash) {
        this.idHash = idHash;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
