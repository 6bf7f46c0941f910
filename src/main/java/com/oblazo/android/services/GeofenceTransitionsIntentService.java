package com.oblazo.android.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.oblazo.commons.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link IntentService} for managing transition geofence actions
 */
public class GeofenceTransitionsIntentService extends IntentService {
    private static final String TAG = "GeofenceTransitionsIntentService";

    /**
     * This constructor is required, and calls the super {@link IntentService#IntentService(String)}
     * constructor with the name for a worker thread.
     */
    public GeofenceTransitionsIntentService() {
        // TAG also names the worker thread.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android O and later the service is promoted to foreground while it runs, on a
        // registered channel. Id 2 keeps it apart from the id 1 used by NightService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
            startForeground(2, new NotificationCompat.Builder(this, TAG).build());
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intentServ) {
        Log log = new Log(TAG, getApplicationContext());

        // An errored event is logged and handling ends.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intentServ);
        if (geofencingEvent.hasError()) {
            String errorMessage = geofenceErrorMessages(geofencingEvent.getErrorCode());
            android.util.Log.w("GeofenceServ hasError", errorMessage);
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {

            // Get the geofences that were triggered. A single event can trigger
            // multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    geofenceTransition,
                    triggeringGeofences
            );
            sendNotification(geofenceTransitionDetails);
            android.util.Log.w("SendNotification ", geofenceTransitionDetails);
        } else {
            // Log the error.

            android.util.Log.w("Error transicion", String.valueOf(geofenceTransition));

        }
    }

    /**
     * Same format as in GeofenceTransitionsReceiver: ENTER with ids "A" and "B" gives "Estás cerca
     * deA y deB". Only the three checked transitions reach here, so the prefix is never null.
     */
    private static String getGeofenceTransitionDetails(
            int geofenceTransition,
            List<Geofence> triggeringGeofences) {
        // Get the Ids of each geofence that was triggered.
        ArrayList<String> triggeringGeofencesIdsList = new ArrayList<>();
        for (Geofence geofence : triggeringGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }
        String geofenceTransitionString = null;
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            geofenceTransitionString = "Estás cerca de";
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            geofenceTransitionString = "Has salido de";
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
            geofenceTransitionString = "Llevas 10 minutos dentro de";
        }
        return geofenceTransitionString + TextUtils.join(" y de", triggeringGeofencesIdsList);
    }

    /**
     * Maps the three known status codes to log text. Any other code reads "Unknown error".
     */
    private static String geofenceErrorMessages(int error) {
        switch (error) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofences not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many Geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";
            default:
                return "Unknown error";
        }
    }

    private void sendNotification(String details) {
    }

}
