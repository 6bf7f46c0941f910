/*
 * Asks the server for unities around a location, filtered by selected brand and service codes, and
 * posts the result on the bus as location points. Callers set the point type, location, filters,
 * text, nearest flag and campaign id, and then execute. execute turns the filters into
 * comma-separated strings, configures the request, runs it synchronously and converts the returned
 * unities. Unities that share a point are merged into one point.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.FilterType;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityLocationPoint;
import com.torravio.valviro.core.data.UnityServiceEnum;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.interactors.events.LocationPointsRequestedEvent;
import com.torravio.valviro.core.server.models.BaseServerUnity;
import com.torravio.valviro.core.server.models.ServerUnity;
import com.torravio.valviro.core.server.requests.GetUnitiesRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.UnitiesResponse;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Interactor that requests the unities matching the selected filters around a location
 * and posts them as location points.
 */
public class FindLocationPointsInteractor extends Interactor {
    /**
     * This value is sent as the request limit only when nearest is true.
     */
    private static final int ADDNEAREST_POINTS_LIMIT = 0;

    private final GetUnitiesRequest getUnitiesRequest;
    private final ServerUnityDataMapper unityDataMapper;
    private final Bus bus;
    private PointType pointType = PointType.UNIT;
    private Location location;
    /**
     * This starts as an empty list, so without setFilters both filter strings are empty, except
     * for the reservation service key.
     */
    private List<LocatorFilter> filters = new ArrayList<>();
    private String text;
    private boolean nearest = false;

    private String campaignId;

    public FindLocationPointsInteractor(final Bus bus, final GetUnitiesRequest getUnitiesRequest, final ServerUnityDataMapper unityDataMapper) {
        this.bus = bus;
        this.getUnitiesRequest = getUnitiesRequest;
        this.unityDataMapper = unityDataMapper;
    }

    public void setPointType(final PointType pointType) {
        this.pointType = pointType;
    }

    public void setLocation(final Location location) {
        this.location = location;
    }

    public void setFilters(final List<LocatorFilter> filters) {
        this.filters = filters;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setNearest(final boolean nearest) {
        this.nearest = nearest;
    }

    @Override
    public void execute() {
        String brandFilters = generateFilters(FilterType.BRAND);
        String serviceFilters = generateFilters(FilterType.SERVICE);

        getUnitiesRequest.setBrandFilters(brandFilters);
        getUnitiesRequest.setServiceFilters(serviceFilters);
        getUnitiesRequest.setNearest(nearest);

        if (nearest) {
            // When nearest is false, no limit is set here.
            getUnitiesRequest.setLimit(ADDNEAREST_POINTS_LIMIT);
        }

        // The campaign id is passed only when it is neither null nor empty.
        if (!TextUtils.isEmpty(campaignId)) {
            getUnitiesRequest.setCampaignId(campaignId);
        }

        if (location != null) {
            // The radius is divided by 1000 before it is sent, so 2500 becomes 2.5. Without a
            // location, init is not called, and the text is not passed either.
            float distance = location.getRadius() / 1000.0F;
            getUnitiesRequest.init(location.getLatitude(), location.getLongitude(), distance, text);
        }

        ServerResponse response = getUnitiesRequest.execute();

        boolean status = response.isSuccess();
        List<LocationPoint> locations = null;

        if (status) {
            // The cast assumes a successful response is always a UnitiesResponse. A failed
            // response leaves locations null.
            UnitiesResponse unitiesResponse = (UnitiesResponse) response;
            locations = convert(unitiesResponse.getData());
        }
        // Listeners receive the success flag together with the points, which are null on failure.
        bus.post(new LocationPointsRequestedEvent(status, locations));
    }

    private List<LocationPoint> convert(ServerUnity[] unities) {
        List<LocationPoint> locationPoints = new ArrayList<>();

        for (ServerUnity unity : unities) {
            // Unities without coordinates are always skipped. When the point type is PROMOTION,
            // unities with zero or fewer campaigns are skipped too. Every other point type keeps
            // all unities that have coordinates.
            if ((!unityHasCoordinates(unity)) || (
                    pointType == PointType.PROMOTION && !(pointType == PointType.PROMOTION && unity.getCampaigns() > 0))) {
                continue;
            }

            addUnity(locationPoints, unity);
        }

        return locationPoints;
    }

    private void addUnity(List<LocationPoint> locationPoints, ServerUnity unity) {
        UnityLocationPoint point = createPointFromUnity(unity);
        // Equality of points is decided by LocationPoint. A point equal to an earlier one is
        // merged into that first point instead of being added, so each distinct point appears
        // once.
        if (locationPoints.contains(point)) {
            LocationPoint otherPoint = locationPoints.get(locationPoints.indexOf(point));
            otherPoint.merge(point);
        } else {
            locationPoints.add(point);
        }
    }

    private boolean unityHasCoordinates(BaseServerUnity unity) {
        return unity.getLocation().getCoordinates() != null;
    }

    private UnityLocationPoint createPointFromUnity(ServerUnity serverUnity) {
        Unity unity = this.unityDataMapper.convertUnityFromServer(serverUnity);
        UnityLocationPoint point = new UnityLocationPoint();
        // Every created point is typed UNIT, whatever point type was requested.
        point.setPointType(PointType.UNIT);
        point.setLatitude(serverUnity.getLocation().getCoordinates().getLatitude());
        point.setLongitude(serverUnity.getLocation().getCoordinates().getLongitude());
        point.setBrand(unity.getBrand());
        point.addEntity(unity);
        point.setAcceptReservations(serverUnity.isAcceptReservations());

        for (int i = 0; i < serverUnity.getServices().length; i++) {
            point.addService(serverUnity.getServices()[i]);
        }

        point.setId(serverUnity.getId());
        return point;
    }

    private String generateFilters(FilterType filterType) {
        String filtersString = "";
        for (LocatorFilter filter : filters) {
            if (filter.getType() == filterType && filter.isSelected()) {
                // For example, selected brand codes A and B build "A,B,", and the trailing comma
                // is then removed to give "A,B". When no filter matches, the result is "".
                filtersString += filter.getCode() + ",";
            }
        }
        if (filtersString.length() > 0) {
            filtersString = filtersString.substring(0, filtersString.length() - 1);
        }

        // For RESERVATION searches, the APP_RESERVES key is always added to the service filters.
        // It is preceded by a comma only when TextUtils.iscorrectTexts accepts the existing
        // string, so "X" becomes "X," followed by the key.
        if (filterType == FilterType.SERVICE && pointType == PointType.RESERVATION) {
            if (TextUtils.iscorrectTexts(filtersString)) {
                filtersString += ",";
            }
            filtersString += UnityServiceEnum.APP_RESERVES.getKey();
        }

        return filtersString;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
}
