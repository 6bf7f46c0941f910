/*
 * Under Robolectric, stands in for Play services location and the Geocoder, with shadows backed by
 * the platform LocationManager and a static list of addresses. The GoogleApiClient shadow reports
 * a connection on a later main-looper turn, reaching the client's event manager by reflection. The
 * settings check succeeds or fails depending on whether the platform's location is enabled. The
 * fused provider relays GPS fixes from the LocationManager to each callback, tracked in a static
 * map. The geocoder returns the stored addresses sorted by distance, and both static stores are
 * cleared by their @Resetter between tests.
 */
package com.valviro.app.ui.promos;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GmsClientEventManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stands in, for tests, for what a device has and Robolectric has not: the Google Play services
 * app behind play-services-location (its connection, settings check and fused provider, which here
 * answer from the platform's LocationManager, whose fixes a test sets with ShadowLocationManager)
 * and a geocoding backend (the addresses a test tells it, nearest first). Use with
 * {@code @Config(shadows = ..., instrumentedPackages = {"com.google.android.gms.common.api.internal",
 * "com.google.android.gms.location"})}, so that Robolectric can shadow those library classes.
 */
public final class PlayServicesOnDevice {

  private PlayServicesOnDevice() {
  }

  /**
   * Looked up on every call, so each shadow reads whatever state the test has just set through
   * ShadowLocationManager.
   */
  private static LocationManager platform() {
    return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
  }

  /** GoogleApiClient (its implementation class): connects at once, as with Play services installed. */
  @Implements(className = "com.google.android.gms.common.api.internal.zaaw", isInAndroidSdk = false)
  public static class ShadowGoogleApiClient {
    /**
     * The shadowed client instance; events() searches its fields for the event manager.
     */
    @RealObject Object client;
    private boolean connected;

    @Implementation protected void connect() {
      final GmsClientEventManager events = events();
      // Posted rather than run at once, so the connected flag and the success callback only take
      // effect once the main looper runs, never inside connect() itself.
      new Handler(Looper.getMainLooper()).post(() -> {
        connected = true;
        events.enableCallbacks();
        events.onConnectionSuccess(null);
      });
    }

    @Implementation protected void disconnect() {
      connected = false;
      events().disableCallbacks();
    }

    @Implementation protected boolean isConnected() {
      return connected;
    }

    /**
     * Matches the field by type, not by name, and only among the class's own declared fields, not
     * inherited ones; if no field matches, the test fails with an AssertionError.
     */
    private GmsClientEventManager events() {
      try {
        for (Field field : client.getClass().getDeclaredFields()) {
          if (field.getType() == GmsClientEventManager.class) {
            field.setAccessible(true);
            return (GmsClientEventManager) field.get(client);
          }
        }
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
      throw new AssertionError("no event manager");
    }
  }

  /** The settings check: satisfied while the platform's location is on. */
  @Implements(value = SettingsClient.class, isInAndroidSdk = false)
  public static class ShadowSettingsClient {
    @Implementation protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
      // Location enabled gives a succeeded task; otherwise the task fails with a
      // ResolvableApiException carrying RESOLUTION_REQUIRED.
      if (platform().isLocationEnabled()) return Tasks.forResult(new LocationSettingsResponse());
      return Tasks.forException(new ResolvableApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
    }
  }

  /** The fused provider: the platform's GPS fixes. */
  @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
  public static class ShadowFusedLocationProviderClient {
    /**
     * Lets removeLocationUpdates find the platform listener that was created for a callback; the
     * map is static, so reset() empties it between tests.
     */
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @Resetter public static void reset() {
      listeners.clear();
    }

    @Implementation protected Task<Location> getLastLocation() {
      // The task succeeds even when the platform has no GPS fix, and then its result is null.
      return Tasks.forResult(platform().getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Implementation protected Task<Void> requestLocationUpdates(final LocationRequest request,
        final LocationCallback callback, Looper looper) {
      LocationListener listener = new LocationListener() {
        int count;

        @Override public void onLocationChanged(Location location) {
          // The count reaches the limit before delivery, so the final fix is still delivered. For
          // example, with getNumUpdates() of 1 the first fix sets count to 1, unregisters the
          // listener, then reaches the callback, and no later fix does.
          if (++count >= request.getNumUpdates()) removeLocationUpdates(callback);
          callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
      };
      listeners.put(callback, listener);
      // Uses the request's interval as the minimum time, a minimum distance of 0, and the caller's
      // looper for delivery.
      platform().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, listener, looper);
      return Tasks.forResult(null);
    }

    @Implementation protected Task<Void> removeLocationUpdates(LocationCallback callback) {
      // A callback that was never registered or is already removed finds nothing, and the task
      // still succeeds.
      LocationListener listener = listeners.remove(callback);
      if (listener != null) platform().removeUpdates(listener);
      return Tasks.forResult(null);
    }
  }

  /** The geocoding backend: the addresses it was told, nearest first. */
  @Implements(android.location.Geocoder.class)
  public static class ShadowGeocoder {
    /**
     * Filled by know() and kept across calls until reset() clears it between tests.
     */
    private static final List<Address> known = new ArrayList<>();

    @Resetter public static void reset() {
      known.clear();
    }

    public static void know(Address address) {
      known.add(address);
    }

    @Implementation protected static boolean isPresent() {
      return true;
    }

    @Implementation protected List<Address> getFromLocation(final double latitude, final double longitude, int maxResults) {
      // Sorts a copy, so the stored order never changes. For example, with (40.4168, -3.7038) and
      // (38.7139, -9.1394) known and a query at (38.7107, -9.1427), the second comes first, and a
      // maxResults of 1 returns only it.
      List<Address> nearest = new ArrayList<>(known);
      nearest.sort(Comparator.comparingDouble(a -> distance(a, latitude, longitude)));
      // Math.min caps the result at the number of known addresses, so a large maxResults returns
      // them all; copying detaches the result from the subList view.
      return new ArrayList<>(nearest.subList(0, Math.min(maxResults, nearest.size())));
    }

    private static double distance(Address address, double latitude, double longitude) {
      float[] metres = new float[1];
      // distanceBetween writes the distance in metres into the first element of the array.
      Location.distanceBetween(address.getLatitude(), address.getLongitude(), latitude, longitude, metres);
      return metres[0];
    }
  }
}
