/*
 * Records a user's response to a push and carries out the actions attached to it. An intent is
 * handled only when its app key extra matches the stored app key and it carries a push id. In that
 * case, a push event is posted first. Next, an attached activity intent is launched, falling back
 * to the app's launcher activity. Then any topics given as a JSON array are sent as the device's
 * subscriptions. Finally, for click events, the notification is cancelled and the notification
 * shade is closed. All steps run in that order on the IntentService worker thread.
 */
package com.oblazo.android.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.api.requests.EventRequest;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.models.Topic;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * {@link IntentService} for managing statistic actions
 */
public class StatisticService extends IntentService {
    private static final String TAG = "StatisticService";

    public static final String EXTRA_APP_KEY = TAG + ".EXTRA_APP_KEY";
    public static final String EXTRA_PUSH_ID = TAG + ".EXTRA_PUSH_ID";
    public static final String EXTRA_EVENT_TYPE = TAG + ".EXTRA_EVENT_TYPE";
    public static final String EXTRA_CLICKED_BUTTON = TAG + ".EXTRA_CLICKED_BUTTON";
    public static final String EXTRA_ACTION_TOPICS = TAG + ".EXTRA_ACTION_TOPICS";
    public static final String EXTRA_INTENT_ACTION = TAG + ".EXTRA_INTENT_ACTION";

    /**
     * This constructor is required, and calls the super {@link IntentService#IntentService(String)}
     * constructor with the name for a worker thread.
     */
    public StatisticService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        final Log log = new Log(TAG, this);

        if(intent!=null){
            // A null or absent app key is rejected before equals is called, as is a key that
            // differs from the stored one.
            if(intent.hasExtra(EXTRA_APP_KEY) && intent.getStringExtra(EXTRA_APP_KEY) != null && intent.getStringExtra(EXTRA_APP_KEY).equals(PreferenceUtils.getAppKey(getApplicationContext()))) {
                if (intent.hasExtra(EXTRA_PUSH_ID)) {
                    int pushId = intent.getIntExtra(EXTRA_PUSH_ID, 0);
                    // A missing event type counts as "click", which also triggers the notification
                    // cancel at the end; a missing button becomes 0.
                    String eventType = (intent.hasExtra(EXTRA_EVENT_TYPE)) ? intent.getStringExtra(EXTRA_EVENT_TYPE) : "click";
                    int clickedButton = (intent.hasExtra(EXTRA_CLICKED_BUTTON)) ? intent.getIntExtra(EXTRA_CLICKED_BUTTON, 0) : 0;


                    EventRequest request = new EventRequest(getApplicationContext());
                    request.setEventType(eventType);
                    request.setPushId(String.valueOf(pushId));
                    request.setClickedButton(clickedButton);
                    Client.postEventPush(request);

                    // Any exception while launching, including a null action intent, is caught and
                    // printed, so topic handling and the click cancel still run.
                    if (intent.hasExtra(EXTRA_INTENT_ACTION)) {
                        try {
                            Intent intentAction = intent.getParcelableExtra(EXTRA_INTENT_ACTION);
                            intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // resolveActivity returns null when no installed activity matches; the
                            // app's own launch intent is opened instead.
                            if(intentAction.resolveActivity(getPackageManager())!=null) {
                                startActivity(intentAction);
                            }else{
                                Context context = getApplicationContext();
                                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(getPackageName());
                                if (launchIntent != null) {
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                }
                                context.startActivity(launchIntent);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (intent.hasExtra(EXTRA_ACTION_TOPICS)) {
                        String topicsToProcess = intent.getStringExtra(EXTRA_ACTION_TOPICS);
                        if (topicsToProcess != null) {
                            // Starts empty, so if the string is not a JSON array an empty topic
                            // list is still posted. For example, "[\"news\",\"sport\"]" gives
                            // {"news", "sport"}.
                            String[] topicsList = new String[0];
                            try {
                                JSONArray topicsByAction = new JSONArray(topicsToProcess);
                                topicsList = new String[topicsByAction.length()];
                                for (int top = 0; top < topicsByAction.length(); top++) {
                                    topicsList[top] = topicsByAction.getString(top);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            DeviceRequest deviceRequest = new DeviceRequest(this);
                            deviceRequest.setTopics(topicsList);
                            // The result is only logged; nothing else here depends on it.
                            Client.postDeviceTopics(deviceRequest, new TopicsCallback() {
                                @Override
                                public void onFail(com.oblazo.commons.models.Error error) {
                                    log.e(error).writeLog();
                                }

                                @Override
                                public void onSuccess(Topic[] topics) {
                                    log.i("Topics Subscribe Success").writeLog();
                                }
                            });
                        }
                    }

                    // The notification is cancelled using the push id as its notification id, so
                    // the shown notification must have been posted under that id.
                    if (eventType.equals("click")) {
                        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(pushId);
                            // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade after
                            // the click.
                            Intent collapseIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                            getApplicationContext().sendBroadcast(collapseIntent);
                        }
                    }
                }
            }

        }

    }


}
