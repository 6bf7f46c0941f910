/*
 * Wraps Google Play services location APIs behind the LocationProvider interface: it connects a
 * GoogleApiClient, checks whether device settings allow a high-accuracy single-fix request, and
 * delivers positions as core Location objects. init must be called first, because it stores the
 * callback and builds the fused client, request and settings client that every other method uses.
 * Settings-check outcomes reach the callback through listener methods this class implements on
 * itself, while position results go to the most recently stored OnLocationReceivedListener. Each
 * update request stays in pendingCallbacks until it fires or disconnect removes it.
 */
package com.valviro.app.domain.location;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.domain.location.LocationProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class LocationProviderImpl implements LocationProvider,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    OnCanceledListener,
    OnCompleteListener<LocationSettingsResponse>,
    OnFailureListener,
    OnSuccessListener<LocationSettingsResponse> {

  /**
   * Request code offered to callers that start resolution of a ResolvableApiException; nothing in
   * this class reads it.
   */
  public static final int REQUEST_RESOLVABLE_SETTINGS = 100;
  private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000L;
  /**
   * Half of the 5000 ms interval, so 2500 ms.
   */
  private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
      UPDATE_INTERVAL_IN_MILLISECONDS / 2;
  String TAG = LocationProviderImpl.class.getSimpleName();

  /**
   * Set by init; the connection, settings-check, cancellation and disconnect handlers all call
   * into it, so init must run before any of them fire.
   */
  LocationProvider.Callback callback;
  /**
   * Overwritten by each getLastKnownLocation or requestCurrentLocation call, and pending update
   * callbacks read it only when their result arrives, so a result goes to whichever listener was
   * stored last.
   */
  LocationProvider.OnLocationReceivedListener onLocationReceivedListener;

  private GoogleApiClient googleApiClient;

  private LocationRequest request;
  private LocationSettingsRequest.Builder builder;
  private LocationSettingsRequest locationSettingsRequest;
  private Application application;
  private FusedLocationProviderClient mFusedLocationClient;
  private SettingsClient settingsClient;
  /**
   * Update callbacks registered with the fused client that have not yet delivered; kept so
   * disconnect can unregister them.
   */
  private final List<LocationCallback> pendingCallbacks = new ArrayList<>();

  public LocationProviderImpl(Application application) {
    this.application = application;
  }

  @Override
  public void init(LocationProvider.Callback callback) {
    this.callback = callback;

    // Connection success and failure come back to this object through onConnected and
    // onConnectionFailed.
    googleApiClient =
        new GoogleApiClient.Builder(application.getApplicationContext())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();

    googleApiClient.connect();

    // Built immediately, so the fused and settings clients exist before the connection completes;
    // onConnected builds them again.
    buildRequests();
  }

  private void buildRequests() {
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(application);

    request = LocationRequest.create();
    // Each registration delivers one fix and then stops, which is why onLocationResult drops its
    // callback from pendingCallbacks after a single result.
    request.setNumUpdates(1);
    request.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
    request.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    builder = new LocationSettingsRequest.Builder();
    builder.addLocationRequest(request);

    // The settings request wraps this same LocationRequest, so checkLocationSettings tests exactly
    // the high-accuracy configuration used for updates.
    locationSettingsRequest = builder.build();
    settingsClient = LocationServices.getSettingsClient(application);
  }

  @SuppressLint("MissingPermission")
  @Override
  public void getLastKnownLocation(OnLocationReceivedListener onLocationReceivedListener) {
    this.onLocationReceivedListener = onLocationReceivedListener;
    // The success listener uses the parameter, not the field, so the cached fix always reaches the
    // listener passed to this call. Failure and cancellation route to this class's onFailure and
    // onCanceled, so a cancelled lookup is reported to the callback as onDisconnected.
    mFusedLocationClient.getLastLocation()
        .addOnFailureListener(this).addOnCanceledListener(this)
        .addOnSuccessListener(new OnSuccessListener<android.location.Location>() {
          @Override
          public void onSuccess(android.location.Location location) {
            Log.d(TAG, "onSuccess getLastKnownLocation");

            // No cached fix is available, and the listener is told so with null.
            if (location == null) {
              onLocationReceivedListener.onLocationReceived(null);
            } else {
              onLocationReceivedListener.onLocationReceived(
                  new Location(location.getLatitude(), location.getLongitude()));
            }
          }
        });
    // A fresh single update is requested regardless of the cached result, so the listener is
    // normally called twice: first with the cached fix or null, then with the new fix.
    requestLocationUpdates();
  }

  @Override
  public void checkLocationSettings() {
    // Outcomes fan out to this class: onSuccess reports that settings are satisfied, onFailure
    // inspects the status code, onCanceled reports a disconnect and onComplete only logs.
    Task<LocationSettingsResponse> task =
        settingsClient.checkLocationSettings(locationSettingsRequest);
    task.addOnSuccessListener(this);
    task.addOnCompleteListener(this);
    task.addOnCanceledListener(this);
    task.addOnFailureListener(this);
  }

  @SuppressLint("MissingPermission")
  @Override
  public void requestCurrentLocation(OnLocationReceivedListener onLocationReceivedListener) {
    this.onLocationReceivedListener = onLocationReceivedListener;
    requestLocationUpdates();
  }

  @SuppressLint("MissingPermission")
  private void requestLocationUpdates() {
    LocationCallback locationCallback = new LocationCallback() {
      @Override
      public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
      }

      @Override
      public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Inside the anonymous class this refers to the callback itself; removing it before
        // notifying keeps pendingCallbacks limited to requests still waiting. A null last location
        // becomes a null Location through convertToLocationModel.
        pendingCallbacks.remove(this);
        onLocationReceivedListener.onLocationReceived(convertToLocationModel(locationResult.getLastLocation()));
      }
    };
    pendingCallbacks.add(locationCallback);
    // Results are dispatched on the main looper, so the listener runs on the UI thread.
    mFusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
  }

  @Override
  public void disconnect() {
    googleApiClient.disconnect();
    // Every still-pending update is unregistered so no later result reaches the listener; the list
    // is then emptied before the callback hears of the disconnect.
    for (LocationCallback pendingCallback : pendingCallbacks) {
      mFusedLocationClient.removeLocationUpdates(pendingCallback);
    }
    pendingCallbacks.clear();
    callback.onDisconnected();
  }

  final Location convertToLocationModel(android.location.Location location) {
    // Null maps to null; otherwise only latitude and longitude are kept.
    if (location == null) return null;
    return new Location(location.getLatitude(), location.getLongitude());
  }

  @Override
  public void onFailure(@NonNull Exception exception) {
    exception.printStackTrace();
    // Only an ApiException carries a status code; any other exception is printed and goes no
    // further. Status codes other than the two cases below are also not reported.
    if (!(exception instanceof ApiException)) return;
    int statusCode = ((ApiException) exception).getStatusCode();
    switch (statusCode) {
      case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
        Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade " + "location settings ");

        // Play services reports this status as a ResolvableApiException, which the callback
        // receives so the settings dialog can be started from an Activity.
        ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
        callback.onResolutionRequired(resolvableApiException);
        break;
      case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
        String errorMessage =
            "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings.";
        Log.e(TAG, errorMessage);
        // With no in-app fix available, the user sees a long Toast and the callback is not
        // notified.
        Toast.makeText(application, errorMessage, Toast.LENGTH_LONG).show();
        break;
    }


  }

  @Override
  public void onCanceled() {
    // Cancellation of either the settings check or the last-location lookup is reported as a
    // disconnect.
    callback.onDisconnected();
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    Log.d("onConnected", "onConnected");
    // Request objects and clients are built again on every connection, replacing those created in
    // init.
    buildRequests();

    callback.onConnected();
  }


  @Override
  public void onConnectionSuspended(int i) {
    // Suspension is only logged; the callback is not told.
    Log.d("onConnectionSuspended", "onConnectionSuspended");
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    Log.d("onConnectionFailed", "onConnectionFailed");

    callback.onConnectionError();
  }

  @Override
  public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
    Log.d(TAG, "onSuccess");

    callback.onSuccessCheckLocationServices();
  }

  @Override
  public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
    Log.d(TAG, "onComplete: " + task.toString());
    task.getException();
  }
}
