/*
 * Firebase push glue. setPushToken fetches the current token through ServiceUtils, registers it
 * with the server and stores it. pushNotificationOblazo turns an incoming message's data map into
 * a Push and shows it. getFirebaseSharedPreferencesToken reads a token cached in Google Play
 * services' own preferences file.
 */
package com.oblazo.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.oblazo.android.models.PushNotification;
import com.oblazo.commons.models.Push;
import com.oblazo.commons.utils.PreferenceUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUtils {

    private static final String TAG = "[IND]FirebaseUtils";

    public static void setPushToken(Context context){
        String refreshedToken = ServiceUtils.getPushToken(context);
        android.util.Log.d(TAG, "Refreshed token: " + refreshedToken);

        // The new device was posted without a token, so the token is registered with it even when
        // it equals the stored one. A null token is ignored there.
        ServiceUtils.registerPushToken(context, refreshedToken);

        // registerPushToken already saves a non-null token; this call also runs when the token is
        // null.
        PreferenceUtils.setPushToken(context, refreshedToken);
    }

    /**
     * Returns true only after the notification has been shown. It returns false when the message
     * has no data map or when building the Push throws a JSONException. Other exceptions propagate
     * to the caller.
     */
    public static boolean pushNotificationOblazo(RemoteMessage remoteMessage, Context context){
        final com.oblazo.commons.utils.Log log = new com.oblazo.commons.utils.Log(TAG, context);
        log.d("From: " + remoteMessage.getFrom() + "\nTo: " + remoteMessage.getTo()).writeLog();

        Map<String, String> myData = remoteMessage.getData();

        if (myData != null) {
            JSONObject data = new JSONObject(myData);
            try {
                // toString(4) indents nested JSON by four spaces so the logged data is readable.
                log.i("Data: " + data.toString(4)).writeLog();
                final Push push = new Push(context, data);
                log.d("appKey: " + push.getAppKey()).writeLog();

                new PushNotification(push).showNotification(context);

                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getFirebaseSharedPreferencesToken(Context context){
        String result = null;

        try {
            SharedPreferences sp = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            // The key embeds the stored sender id. A missing entry defaults to the empty string,
            // which the check below treats as absent.
            String jsonToken = sp.getString("|T|"+PreferenceUtils.getSenderId(context)+"|*", "");

            // The stored value is a JSON object, and only its "token" field is returned. The
            // result is null when the entry is absent, lacks that field or is not valid JSON.
            if(jsonToken != null && !jsonToken.equals("")){
                JSONObject json = new JSONObject(jsonToken);

                if(json.has("token")){
                    result = json.getString("token");
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        return result;
    }
}
