package com.oblazo.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.oblazo.android.models.PushNotification;
import com.oblazo.commons.models.Push;
import com.oblazo.commons.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for managing geofence transition actions
 */
public class GeofenceTransitionsReceiver extends BroadcastReceiver {
    private static String TAG = GeofenceTransitionsReceiver.class.getSimpleName();

    /**
     * The value is built from the class's simple name, so it changes if the class is renamed.
     */
    public static final String ACTION_GEOFENCE = TAG + ".Action.GEOFENCE";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (ACTION_GEOFENCE.equals(action)) {
            Log log = new Log(TAG, context);
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            // An errored event is logged and ends handling, so no notification is shown.
            if (geofencingEvent.hasError()) {
                log.e("Geofence Onreceive" + geofenceErrorMessages(geofencingEvent.getErrorCode()));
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

                sendNotification(geofenceTransitionDetails, context);
                log.d("Geofence SendNotification "+geofenceTransitionDetails);
            } else {
                // Log the error.
                log.w("Geofence Error: " + String.valueOf(geofenceTransition));
            }
        }
    }

    /**
     * Builds a prefix for the transition followed by the triggering request ids, so ENTER with ids
     * "A" and "B" gives "Estás cerca de A y de B". An empty list gives the prefix and a space.
     * Callers pass only the three checked transitions, so the prefix is never null here.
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
        return geofenceTransitionString + " " + TextUtils.join(" y de ", triggeringGeofencesIdsList);
    }

    private void sendNotification(String details, Context context) {
        try {
            // Math.random() is in [0, 1), so the id falls in 1..100.
            int random =  (int)(Math.random() * 100 + 1);
            // The details are escaped with JSONObject.quote so that quotes or newlines in request
            // ids keep the JSON parseable. A period is appended to the body.
            Push push = new Push(new JSONObject("{\n" +
                    "    \"appKey\": \"1234\",\n" +
                    "    \"id\": "+random+",\n" +
                    "    \"title\": \"Acme te vigila\",\n" +
                    "    \"body\": "+JSONObject.quote(details + ".")+",\n" +
                    "    \"action\": {\n" +
                    "        \"destroy\": \"true\",\n" +
                    "        \"type\": \"url\",\n" +
                    "        \"url\": \"https://company.example\"\n" +
                    "    }\n" +
                    "}"));
            PushNotification pushNotification = new PushNotification(push);
            pushNotification.showNotification(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

}
