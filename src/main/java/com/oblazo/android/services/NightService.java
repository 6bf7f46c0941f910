package com.oblazo.android.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.oblazo.android.Configuration;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.ApplicationRequest;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.utils.Log;

import org.json.JSONObject;

/**
 * {@link IntentService} for managing night actions
 */
public class NightService extends IntentService {

    private static final String TAG = "NightService";

    /**
     * This constructor is required, and calls the super {@link IntentService#IntentService(String)}
     * constructor with the name for a worker thread.
     */
    public NightService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service is promoted to foreground on every API level, using notification id 1. From
        // Android O its notification needs a registered channel, created here as the SDK's others.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(1, new NotificationCompat.Builder(this, TAG).build());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        final Context context = getApplicationContext();
        Log log = new Log(TAG, context);
        log.i("NightService started").writeLog();
        // Configuration is applied and the device updated only when the fetch succeeds. On failure
        // nothing changes.
        Client.getApplicationAll(new ApplicationRequest(context), new BaseCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                Configuration config = new Configuration(data);
                config.updateConfiguration(context, true);
                // The device request is built from the same response. The null callback means its
                // result is not observed.
                Client.putDevice(new DeviceRequest(context, data), null);
            }

            @Override
            public void onFail(com.oblazo.commons.models.Error error) {

            }
        });
    }


}
