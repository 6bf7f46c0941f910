/*
 * Abstracts a location source. init takes a Callback for connection and location-settings events.
 * Locations are handed to an OnLocationReceivedListener, and disconnect ends the connection.
 */
package com.torravio.valviro.core.domain.location;

import com.torravio.valviro.core.data.Location;

public interface LocationProvider {

	interface OnLocationReceivedListener {
		void onLocationReceived(Location coordinates);
	}

	interface Callback {

		void onConnected();
		void onDisconnected();
		void onConnectionError();
		void onResolutionRequired(Object status);
		void onSuccessCheckLocationServices();
	}

	void init(Callback callback);

	void getLastKnownLocation(OnLocationReceivedListener action);
	void requestCurrentLocation(OnLocationReceivedListener action);

	void checkLocationSettings();
	void disconnect();
}
