// Plain stand-in for Google Maps' model.VisibleRegion (play-services-maps, not served here before AndroidX).
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLng farRight;

    public VisibleRegion(LatLng farRight) {
        this.farRight = farRight;
    }
}
