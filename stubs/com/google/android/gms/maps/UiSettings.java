// Plain stand-in for Google Maps' UiSettings (play-services-maps, not served here before AndroidX): the
// stand-in map shows no zoom controls and takes no pan or zoom gestures, so there is nothing to switch.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
