// Plain stand-in for maps-utils' clustering.ClusterItem (android-maps-utils 0.4.3 needs the real
// play-services-maps, which is not served here before AndroidX).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();
}
