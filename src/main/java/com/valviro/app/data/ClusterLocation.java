/*
 * Wraps a LocationPoint as an item for the Google Maps clustering utility, which calls getPosition
 * to place it. Equality and hash use only latitude and longitude, so two points with the same
 * coordinates count as one item.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.LocationPoint;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class ClusterLocation implements ClusterItem {
    private LocationPoint locationPoint;

    /**
     * Leaves locationPoint null. getPosition, getBrandCode and equals then throw
     * NullPointerException, while hashCode falls back to identity.
     */
    public ClusterLocation() {

    }

    public ClusterLocation(LocationPoint locationPoint) {
        this.locationPoint = locationPoint;
    }

    public LocationPoint getLocationPoint() {
        return locationPoint;
    }

    @Override
    public LatLng getPosition() {
        return new LatLng(locationPoint.getLatitude(), locationPoint.getLongitude());
    }


    public String getBrandCode() {
        return this.locationPoint.getBrand() != null ? this.locationPoint.getBrand().getCode() : null;
    }

    @Override
    public boolean equals(Object o) {
        // Because of the getClass check, a ClusterLocation never equals a ClusterUnityLocation.
        // With == on doubles, a NaN coordinate never equals itself.
        if (o == null || getClass() != o.getClass()) return false;

        ClusterLocation that = (ClusterLocation) o;

        LocationPoint thatLocation = that.getLocationPoint();

        return this.locationPoint.getLatitude() == thatLocation.getLatitude() &&
                this.locationPoint.getLongitude() == thatLocation.getLongitude();
    }

    @Override
    public int hashCode() {
        if (locationPoint == null) return super.hashCode();
        // Adding 0.0 turns -0.0 into 0.0, matching the == comparison in equals.
        long lat = Double.doubleToLongBits(locationPoint.getLatitude() + 0.0);
        long lng = Double.doubleToLongBits(locationPoint.getLongitude() + 0.0);
        return 31 * (int) (lat ^ (lat >>> 32)) + (int) (lng ^ (lng >>> 32));
    }
}
