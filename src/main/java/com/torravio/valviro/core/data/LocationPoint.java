/*
 * Groups the entities found at one coordinate under a single marker point. Entities come in one at
 * a time through addEntity, or all together from another point through merge. equals decides which
 * points count as the same place, so a caller can spot a duplicate point and merge it rather than
 * add a second marker. The entity list starts empty and getEntities returns the list itself, so
 * changes made through it reach this point.
 */
package com.torravio.valviro.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A place on the map with the entities (unities, promotions) found at it.
 */
public class LocationPoint {

    private String id;
    private double latitude;
    private double longitude;
    private PointType pointType;
    private Brand brand;
    private List<LocatedEntity> entities = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public PointType getPointType() {
        return pointType;
    }

    public void setPointType(PointType pointType) {
        this.pointType = pointType;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public List<LocatedEntity> getEntities() {
        return entities;
    }

    public void addEntity(LocatedEntity entity) {
        entities.add(entity);
    }

    /**
     * Takes over the other point's entities, so one marker stands for everything at the place.
     */
    public void merge(LocationPoint other) {
        // Appends the other point's entities without removing them from it and without a duplicate
        // check, so merging the same point twice lists its entities twice.
        entities.addAll(other.getEntities());
    }

    /**
     * Takes both latitudes first, then both longitudes; it is protected, so a subclass can
     * override it to change what equals treats as the same place.
     */
    protected boolean isSameCoordinate(double latitude1, double latitude2, double longitude1,
                                       double longitude2) {
        // Exact double comparison: 40.4168 and 40.41680001 count as different places.
        return latitude1 == latitude2 && longitude1 == longitude2;
    }

    /**
     * Points of the same type at the same coordinates are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LocationPoint)) {
            return false;
        }
        LocationPoint other = (LocationPoint) object;
        return pointType == other.pointType
                && isSameCoordinate(other.latitude, latitude, other.longitude, longitude);
    }

    @Override
    public int hashCode() {
        // Only the coordinates feed the hash and pointType is left out; equal points share
        // coordinates, so they still get equal hashes.
        return 31 * Double.valueOf(latitude).hashCode() + Double.valueOf(longitude).hashCode();
    }
}
