/*
 * ClusterLocation for a UnityLocationPoint. It keeps its own typed reference, and getLocationPoint
 * returns that reference, which is the same object the parent holds.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.UnityLocationPoint;

public class ClusterUnityLocation extends ClusterLocation {

    private UnityLocationPoint locationPoint;

    public ClusterUnityLocation(UnityLocationPoint locationPoint) {
        super(locationPoint);
        this.locationPoint = locationPoint;
    }

    @Override
    public LocationPoint getLocationPoint() {
        return locationPoint;
    }

}
