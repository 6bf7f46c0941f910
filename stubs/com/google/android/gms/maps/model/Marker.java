// Plain stand-in for Google Maps' model.Marker (play-services-maps, not served here before AndroidX):
// a marker that GoogleMap.addMarker put on the map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private final GoogleMap map;
    private final LatLng position;

    public Marker(GoogleMap map, LatLng position) {
        this.map = map;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        map.setMarkerIcon(this, icon);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
