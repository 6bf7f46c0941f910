/*
 * Feeds push messages to the messaging service as RemoteMessage bundles and follows them through
 * display, the broadcast to the host app, the tap through HiddenActivity and StatisticService, and
 * topic subscription on the stub server. receive builds the bundle the first and third tests send.
 * Notifications, broadcasts and started components are read back through Robolectric shadows.
 * Robolectric records started services without running them, so the tests pick out the started
 * intent and call the service's handler themselves.
 */
package com.oblazo.android.services;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.oblazo.OblazoServerTest;
import com.oblazo.android.HiddenActivity;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.models.Topic;
import com.oblazo.commons.models.Error;
import com.oblazo.commons.models.Push;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceptionTest extends OblazoServerTest {

    /**
     * Address the push's url action opens; it is also registered below as resolving to a browser.
     */
    private static final String URL = "https://promo.example/2x1";

    /**
     * Delivers a push with the given app key, id and silent flag, a fixed title and body, and a
     * url action that also names a topic, to a freshly set-up messaging service.
     */
    private void receive(String appKey, int id, String silent) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("appKey", appKey);
        // Sent as a string, as data messages carry it; the service turns it into the notification
        // id, so id 42 becomes notification 42.
        bundle.putString("id", String.valueOf(id));
        bundle.putString("title", "2x1");
        bundle.putString("body", "Solo hoy");
        bundle.putString("silent", silent);
        // The topics field "promos" is what the first test later finds subscribed for the device.
        bundle.putString("action", "{\"type\":\"url\",\"url\":\"" + URL + "\",\"topics\":\"promos\"}");
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void pushIsShownAndItsTapIsReportedRunAndSubscribesTheTopics() throws Exception {
        String deviceId = registerDevice();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        receive(APP_KEY, 42, "false");

        // The notification is looked up under the push id.
        Notification notification = shadowOf(manager).getNotification(42);
        assertEquals("2x1", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Solo hoy", notification.extras.getString(Notification.EXTRA_TEXT));
        // The first broadcast is the push-received one, whose action is prefixed with the package
        // name and whose extra holds the push as JSON.
        Intent received = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(context.getPackageName() + ".action.PUSH_RECEIVED", received.getAction());
        assertEquals(42, new Push(received.getStringExtra(Push.EXTRA_PUSH)).getId());

        // the tap opens HiddenActivity, which hands the push to StatisticService
        Intent[] tapped = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent of the content PendingIntent is the one that starts
        // HiddenActivity.
        Robolectric.buildActivity(HiddenActivity.class, tapped[tapped.length - 1]).create();
        // the app's start also asks Play services for the advertising id (an intent without a component)
        Intent statistic;
        // Skips started services that have no component; if none with a component was queued, the
        // loop fails on a null intent.
        do statistic = shadowOf(app).getNextStartedService(); while (statistic.getComponent() == null);
        assertEquals(StatisticService.class.getName(), statistic.getComponent().getClassName());
        // Registers an activity that resolves ACTION_VIEW for the URL, so the url action has an
        // activity to start; that activity's data is checked below.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), browser);
        // The service is built with the captured intent and its onHandleIntent is called directly,
        // so the click report, the url action and the topic subscription all run before the
        // assertions.
        Robolectric.buildService(StatisticService.class, statistic).create().get().onHandleIntent(statistic);

        JSONObject event = server.events().get(0);
        assertEquals("push", event.getString("type"));
        assertEquals("click", event.getJSONObject("body").getString("eventType"));
        assertEquals("42", event.getJSONObject("body").getString("pushId"));
        assertEquals(deviceId, event.getJSONObject("body").getString("deviceId"));
        assertEquals(Uri.parse(URL), shadowOf(app).getNextStartedActivity().getData());
        // The tapped notification has been cancelled.
        assertNull(shadowOf(manager).getNotification(42));
        // The one-element array lets the anonymous callback hand its result out; reading it right
        // after the call relies on Client calling back before it returns.
        final String[] topics = new String[1];
        Client.getDeviceTopics(new DeviceRequest(context), new TopicsCallback() {
            @Override
            public void onSuccess(Topic[] list) {
                // Formats as count, a space, then the first code, giving "1 promos" for one
                // subscribed topic.
                topics[0] = list.length + " " + list[0].getCode();
            }

            @Override
            public void onFail(Error error) {
                // On failure the error text is stored instead, so the mismatch shows up in the
                // assertion message.
                topics[0] = error.toString();
            }
        });
        assertEquals("1 promos", topics[0]);
    }

    @Test
    public void aPushWithAButtonWithoutAnActionIsShownAndHandedToTheApp() throws Exception {
        registerDevice();
        Bundle bundle = new Bundle();
        bundle.putString("appKey", APP_KEY);
        bundle.putString("id", "43");
        bundle.putString("title", "2x1");
        bundle.putString("body", "Solo hoy");
        // A button with only a label and no action.
        bundle.putString("buttons", "[{\"label\":\"Vale\"}]");
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The button appears as the notification's first action, and the broadcast push carries it
        // too.
        assertEquals("Vale", shadowOf(manager).getNotification(43).actions[0].title.toString());
        Intent received = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("Vale", new Push(received.getStringExtra(Push.EXTRA_PUSH)).getButtons()[0].getLabel());
    }

    @Test
    public void onlyPushesForThisAppAreHandledAndSilentOnesAreNotShown() {
        registerDevice();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A push for another app key is ignored entirely: no notification and no broadcast.
        receive("OTHER_KEY", 7, "false");
        // A silent push is broadcast to the app but not shown.
        receive(APP_KEY, 8, "true");

        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        // The single broadcast belongs to push 8, checked on its raw JSON extra.
        assertTrue(broadcasts.get(0).getStringExtra(Push.EXTRA_PUSH).contains("\"id\":8"));
    }
}
