package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.location.LocationProvider;
import com.torravio.valviro.core.interactors.events.ChangeLocationEvent;
import com.squareup.otto.Bus;

/**
 * Interactor that finds the current location through the {@link LocationProvider} and posts it
 * as a {@link ChangeLocationEvent}. The location is not returned instantly but asynchronously,
 * through the callbacks of the provider, falling back to the last known location and then to a
 * default location of the current country.
 */
public class FindCurrentLocationInteractor extends Interactor implements LocationProvider.Callback {

    //Location points used as default location
    public static final Location PUERTA_SOL = new Location(40.416728, -3.703650);
    /**
     * Fallback point for any country preference other than "es", including an empty one.
     */
    public static final Location PRACA_DE_ROSSIO = new Location(38.713723, -9.1418693);

    LocationProvider locationProvider;

    private Bus bus;
    private StringPreference countryCurrentLocationPref;

    public FindCurrentLocationInteractor(final Bus bus, final LocationProvider locationProvider, final StringPreference countryCurrentLocationPref) {

        this.bus = bus;
        this.locationProvider = locationProvider;
        this.countryCurrentLocationPref = countryCurrentLocationPref;
    }

    @Override
    public void execute() {
        // Only starts the provider connection. The location arrives later through the callbacks,
        // so execute returns before any event is posted.
        locationProvider.init(this);
    }

    @Override
    public void onResolutionRequired(final Object exception) {
        // Posts a null location together with the exception, so subscribers must check the
        // exception to ask the user to resolve the settings.
        ChangeLocationEvent event = new ChangeLocationEvent(null);
        event.setException(exception);
        this.bus.post(event);
    }

    @Override
    public void onConnected() {
        // Location settings are checked only after the provider reports a connection.
        locationProvider.checkLocationSettings();
    }

    /**
     * To be called when location services are turned on.
     * We get the current location.
     */
    @Override
    public void onSuccessCheckLocationServices() {
        requestCurrentLocation();
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnectionError() {
        // A connection error posts a null location without falling back to the default points.
        this.bus.post(new ChangeLocationEvent(null));
    }

    private void requestCurrentLocation() {
        locationProvider.requestCurrentLocation(new LocationProvider.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(final Location location) {
                if (location == null) {
                    // The provider is disconnected once the fallback location has been posted.
                    postLastKnownLocation();
                } else {
                    postLocation(location);
                    // Disconnect after the fix has been posted.
                    locationProvider.disconnect();
                }
            }
        });
    }

    /**
     * Posts the last known location, or the default location of the current country
     * when there is none.
     */
    final void postLastKnownLocation() {
        locationProvider.getLastKnownLocation(new LocationProvider.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                Location locationToSend = location;
                if (location == null) {
                    locationToSend = getDefaultLocationFromCurrentCountry();
                }
                postLocation(locationToSend);
                locationProvider.disconnect();
            }
        });
    }

    /**
     * We get the coordinates of the default location according to the country set in the
     * country preference
     */
    public Location getDefaultLocationFromCurrentCountry() {
        Location location;
        // The comparison ignores case, so "ES" also selects PUERTA_SOL.
        if (countryCurrentLocationPref.get().equalsIgnoreCase("es")) {
            location = PUERTA_SOL;
        } else {
            location = PRACA_DE_ROSSIO;
        }
        return location;
    }

    /**
     * We get the default location of the current country and post it to the interactor Event
     */
    public void postDefaultCachedLocation() {
        postLocation(getDefaultLocationFromCurrentCountry());
    }

    final void postLocation(final Location location) {
        this.bus.post(new ChangeLocationEvent(location));
    }


}
