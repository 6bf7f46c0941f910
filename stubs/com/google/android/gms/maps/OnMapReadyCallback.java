// Plain stand-in for Google Maps' OnMapReadyCallback (play-services-maps, not served here before AndroidX).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
