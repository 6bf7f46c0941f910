/*
 * Reports a list of location points with the validated flag handled by ValidatedEvent, plus a
 * point type for those points.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.PointType;

import java.util.List;

public class LocationPointsRequestedEvent extends ValidatedEvent {
    private final List<LocationPoint> points;
    /**
     * Stays UNIT unless setPointType is called afterwards.
     */
    private PointType pointType = PointType.UNIT;

    public LocationPointsRequestedEvent(boolean validated, List<LocationPoint> points) {
        super(validated);
        this.points = points;
    }

    public List<LocationPoint> getPoints() {
        return points;
    }

    public void setPointType(PointType pointType) {
        this.pointType = pointType;
    }

    public PointType getPointType() {
        return pointType;
    }
}
