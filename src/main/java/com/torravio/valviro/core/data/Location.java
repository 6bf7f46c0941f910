/*
 * Map point with latitude and longitude as doubles and a float radius, all fixed at construction
 * since no setters exist.
 */
package com.torravio.valviro.core.data;

/**
 * A point on the map; the radius, in meters, is 0 unless given.
 */
public class Location {

    private double latitude;
    private double longitude;
    private float radius;

    /**
     * Passes radius 0 to the full constructor, so a two-argument location has no extent.
     */
    public Location(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public Location(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
