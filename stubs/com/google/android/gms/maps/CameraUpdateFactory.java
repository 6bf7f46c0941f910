// Plain stand-in for Google Maps' CameraUpdateFactory (play-services-maps, not served here before AndroidX).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) {
                return new CameraPosition(latLng, map.getCameraPosition().zoom);
            }
        };
    }

    /**
     * Centres the bounds and takes the largest zoom that fits them, padding (pixels) on each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        // Unlike the library, which throws IllegalStateException when the map has not been laid
        // out yet, this builds an update that works out a zoom whenever the move runs.
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) {
                LatLng target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                return new CameraPosition(target, map.zoomToFit(
                        bounds.northeast.latitude - bounds.southwest.latitude,
                        bounds.northeast.longitude - bounds.southwest.longitude, padding));
            }
        };
    }
}
