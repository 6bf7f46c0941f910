/*
 * Wraps one Unity in a single LocationPoint of type UNIT and posts it on the Otto bus inside a
 * LocationPointsRequestedEvent. setData has to supply the Unity before execute is called.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityLocationPoint;
import com.torravio.valviro.core.interactors.events.LocationPointsRequestedEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoadUnityPointInteractor extends Interactor{

    private Bus bus;
    private Unity unity;

    @Inject
    public LoadUnityPointInteractor (Bus bus) {

        this.bus = bus;
    }

    /**
     * Must be called before execute. With no Unity set, execute throws a NullPointerException at
     * the first getter.
     */
    public void setData (Unity unity) {

        this.unity = unity;
    }

    @Override
    public void execute() {

        // The posted list always holds exactly one point, built from the Unity's coordinates and
        // brand, with the Unity attached as its entity.
        List<LocationPoint> points = new ArrayList<>();

        LocationPoint point = new UnityLocationPoint();
        point.setLatitude(unity.getLatitude());
        point.setLongitude(unity.getLongitude());
        point.setPointType(PointType.UNIT);
        point.setBrand(unity.getBrand());
        point.addEntity(unity);
        points.add(point);

        LocationPointsRequestedEvent event = new LocationPointsRequestedEvent(true, points);
        // The event is tagged UNIT as well, matching the point type set above.
        event.setPointType(PointType.UNIT);
        bus.post(event);
    }
}
