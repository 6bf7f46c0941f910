/*
 * Turns a free-text address into candidate addresses with coordinates, using the Android Geocoder.
 * The search is limited to a box around a given point. It retries the lookup while the result is
 * null and flattens each result's address lines into one string.
 */
package com.valviro.app.domain.common;

import android.app.Application;
import android.location.Geocoder;
import android.util.Log;

import com.torravio.valviro.core.data.Address;
import com.torravio.valviro.core.domain.common.AddressSuggester;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressSuggesterImpl implements AddressSuggester {

    private static final String TAG = AddressSuggesterImpl.class.getSimpleName();
    private Geocoder geocoder;

    public AddressSuggesterImpl(Application application) {
        geocoder = new Geocoder(application, Locale.getDefault());
    }

    @Override
    public List<Address> findSuggestions(double latitud, double longitud, String address) {
        // Up to 3 attempts, repeated only while the geocoder returns null. An empty list ends the
        // loop at once.
        int tries = 0;

        List<android.location.Address> addresses;
        try {
            do {
                tries++;
                // Searches a box of 2 degrees on each side of the point, with at most 20 results.
                // For example, latitude 40 searches 38 to 42. The box is not clamped at the poles
                // or the antimeridian.
                addresses = geocoder.getFromLocationName(address, 20, latitud - 2, longitud - 2,
                        latitud + 2, longitud + 2);
            } while ((addresses == null) && (tries < 3));
        } catch (IOException e) {
            Log.e(TAG, "Error while geocoding " + e.getMessage());
            // An I/O failure returns null, while repeated null results return an empty list, so
            // callers must handle both.
            return null;
        }

        if (addresses != null) {
            List<Address> suggestions = new ArrayList<>();
            for (android.location.Address addressaux : addresses) {
                suggestions.add(new Address(getFullAddress(addressaux),
                        addressaux.getLatitude(), addressaux.getLongitude()));
            }

            return suggestions;
        } else {
            return new ArrayList<>();
        }
    }

    private String getFullAddress(android.location.Address address) {
        String fullAddress = "";

        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            fullAddress = fullAddress + address.getAddressLine(i) + " ";
        }

        return fullAddress;
    }
}
