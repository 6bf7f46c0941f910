// Plain stand-in for maps-utils' clustering.Cluster (android-maps-utils 0.4.3 needs the real
// play-services-maps, which is not served here before AndroidX).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {

    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
