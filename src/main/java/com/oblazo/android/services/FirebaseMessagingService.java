/*
 * Receives Firebase Cloud Messaging messages and token refreshes. A message's data map is turned
 * into JSON and then a Push. A notification is shown and the push is handed to ServiceUtils only
 * when its app key matches the one stored in preferences. The push is kept in a field that
 * showNotification reads, so showNotification must run after onMessageReceived has set it. A new
 * token is sent for registration only when none is stored or it differs from the stored one, and
 * it is then saved.
 */
package com.oblazo.android.services;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.oblazo.android.models.PushNotification;
import com.oblazo.android.utils.ServiceUtils;
import com.oblazo.commons.models.Push;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends of {@link com.google.firebase.messaging.FirebaseMessagingService}.
 * Manage incomming messages from Firebase Cloud Messaging.
 */

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "[IND][FCM]Message";

    Push push;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Context context = getApplicationContext();
        Log log = new Log(TAG, context);
        log.d("From: " + message.getFrom() + "\n" +
                "To: " + message.getTo()).writeLog();
        Map<String, String> data = message.getData();
        if (data != null) {
            JSONObject json = new JSONObject(data);
            try {
                log.i("Data: "+json.toString(4)).writeLog();
                push = new Push(context, json);
                log.d("appKey: "+push.getAppKey()).writeLog();
                // Pushes carrying another app key, or none, are dropped without showing anything.
                if (push != null && push.getAppKey()!=null && push.getAppKey().equals(PreferenceUtils.getAppKey(context))) {
                    showNotification(context);
                        ServiceUtils.newPush(context, push);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Generate notification and details
     *
     * @param context  -> Application context
     */
    public void showNotification(Context context) {
        PushNotification pushNotification = new PushNotification(push);
        pushNotification.showNotification(context);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        android.util.Log.d(TAG, "Refreshed token: " + token);
        Context context = getApplicationContext();
        if (PreferenceUtils.getPushToken(context) == null || (token != null && !token.equals(PreferenceUtils.getPushToken(context)))) {
            ServiceUtils.registerPushToken(context, token);
        }
        // Saved even when unchanged, so the next comparison is against the newest token.
        PreferenceUtils.setPushToken(context, token);
    }
}
