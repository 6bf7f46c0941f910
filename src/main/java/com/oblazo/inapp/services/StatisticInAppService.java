/*
 * Records an in-app interaction on the IntentService worker thread and can then open its target.
 * Each intent that carries an in-app ID becomes an EventInAppRequest, with event type, clicked
 * button and last version defaulting to "click", "content" and 0, and is posted through
 * InAppClient. Intents without that ID are ignored. If an action intent is attached, it is started
 * as a new task, falling back to the app's launch activity when nothing resolves it.
 */
package com.oblazo.inapp.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.oblazo.inapp.api.InAppClient;
import com.oblazo.inapp.api.request.EventInAppRequest;

/**
 * A {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class StatisticInAppService extends IntentService {
    private static final String TAG = "StatisticInAppService";

    public static final String EXTRA_INAPP_ID = "StatisticInAppService.EXTRA_INAPP_ID";
    public static final String EXTRA_EVENT_TYPE = "StatisticInAppService.EXTRA_EVENT_TYPE";
    public static final String EXTRA_INTENT_ACTION = "StatisticInAppService.EXTRA_INTENT_ACTION";
    public static final String EXTRA_LAST_VERSION_ID = "StatisticInAppService.EXTRA_LAST_VERSION_ID";
    public static final String EXTRA_CLICKED_BUTTON = "StatisticInAppService.EXTRA_CLICKED_BUTTON";


    public StatisticInAppService() {
        super("StatisticInAppService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent may be null, as the annotation allows, and then nothing is sent.
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(EXTRA_INAPP_ID)) {
            // hasExtra was checked, so the 0 default applies only if the extra under this key is
            // not an int.
            int inAppId = intent.getIntExtra(EXTRA_INAPP_ID, 0);
            String eventType = "click";
            if (intent.hasExtra(EXTRA_EVENT_TYPE)) {
                // An explicit extra replaces the default even when its value is null, and a null
                // type then leaves eventType out of the posted JSON.
                eventType = intent.getStringExtra(EXTRA_EVENT_TYPE);
            }
            int lastVersionId = 0;
            if (intent.hasExtra(EXTRA_LAST_VERSION_ID)) {
                lastVersionId = intent.getIntExtra(EXTRA_LAST_VERSION_ID, 0);
            }
            String clickedButton = "content";
            if (intent.hasExtra(EXTRA_CLICKED_BUTTON)) {
                clickedButton = intent.getStringExtra(EXTRA_CLICKED_BUTTON);
            }

            EventInAppRequest eventPostInAppRequest = new EventInAppRequest(getApplicationContext());
            eventPostInAppRequest.setInAppId(inAppId);
            eventPostInAppRequest.setLastVersionId(lastVersionId);
            eventPostInAppRequest.setEventType(eventType);
            eventPostInAppRequest.setClickedButton(clickedButton);
            // The event goes to the client before any activity is started, so it is recorded
            // whether or not the action opens.
            InAppClient.postEventRequest(eventPostInAppRequest);

            if (intent.hasExtra(EXTRA_INTENT_ACTION)) {
                try {
                    Intent actionIntent = intent.getParcelableExtra(EXTRA_INTENT_ACTION);
                    // A service has no activity task of its own, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from here.
                    actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // resolveActivity returns null when no installed activity matches the intent,
                    // and that leads to the launcher fallback.
                    if (actionIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(actionIntent);
                    } else {
                        Context context = getApplicationContext();
                        PackageManager packageManager = context.getPackageManager();
                        Intent mainIntent = packageManager.getLaunchIntentForPackage(getPackageName());
                        if (mainIntent != null) {
                            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        }
                        // mainIntent can still be null here. Any exception from this block is
                        // caught and only printed.
                        context.startActivity(mainIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
