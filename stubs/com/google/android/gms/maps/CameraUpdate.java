// Plain stand-in for Google Maps' CameraUpdate (play-services-maps, not served here before AndroidX): the
// camera position a move ends at, worked out against the map it is applied to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    abstract CameraPosition apply(GoogleMap map);
}
