/*
 * Drives the SDK's background entry points directly under Robolectric and checks what each leaves
 * on the stub push server of the base class and in PreferenceUtils. The entry points are the
 * messaging service's token callback, the night sync service, the location receiver, the
 * network-status job and the alarm receiver. Most tests call registerDevice first, so the server
 * holds a device that can be read back by its id. Services are built with Robolectric.setupService
 * and their handlers are called synchronously, so each assertion runs right after the call with no
 * waiting.
 */
package com.oblazo.android.services;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.oblazo.OblazoServerTest;
import com.oblazo.android.receivers.AlarmReceiver;
import com.oblazo.android.receivers.LocationReceiver;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import stubserver.push.PushStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends OblazoServerTest {

    @Test
    public void aNewTokenIsSentToTheDevice() throws Exception {
        // The returned id is the key used below to read the device back from the stub server.
        String deviceId = registerDevice();

        // onNewToken is called on a set-up instance, and the assertion expects the server to hold
        // the new token by the time the call returns.
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("token-2");

        assertEquals("token-2", server.device(deviceId).getString("pushToken"));
    }

    @Test
    public void nightSyncAppliesTheApplicationSettingsAndUpdatesTheDevice() throws Exception {
        String deviceId = registerDevice();
        // The token is stored locally first; the server-side assertion then shows that the night
        // sync sends the stored token along with the device update.
        PreferenceUtils.setPushToken(context, "token-3");

        Robolectric.setupService(NightService.class).onHandleIntent(new Intent());

        // Both expected values come from the application settings the stub server returns.
        assertTrue(PreferenceUtils.getInappEnabled(context));
        assertEquals("none", PreferenceUtils.getInboxAuthMode(context));
        assertEquals("token-3", server.device(deviceId).getString("pushToken"));
    }

    @Test
    public void nightSyncTurnsTheApiOffWhenTheBackendDisablesIt() throws Exception {
        // The stub's data file is read and changed in memory, so only this test's second server
        // reports the application as disabled.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/push/push-data.json")), "UTF-8"));
        data.getJSONObject("applications").getJSONObject(APP_KEY).getJSONObject("configuration").put("enabled", false);
        PushStubServer disabling = new PushStubServer(data, 0);
        // Pointing the stored API URL at the second server makes the night sync fetch its settings
        // from that server.
        PreferenceUtils.setApiURL(context, disabling.deviceApiUrl());

        Robolectric.setupService(NightService.class).onHandleIntent(new Intent());
        // Stopped once the synchronous sync has returned and before asserting, so a failing
        // assertion cannot leave the server running.
        disabling.stop();

        assertFalse(PreferenceUtils.getApiEnabled(context));
    }

    @Test
    public void nightSyncRunsInTheForegroundOnARegisteredChannel() {
        // Building the service is enough for it to post a foreground notification; no intent is
        // handled here.
        NightService service = Robolectric.setupService(NightService.class);

        // from Android 8.1 a foreground notification whose channel is not registered is refused
        String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
        // A non-null channel shows that the channel was created before the notification was posted
        // on it.
        assertNotNull(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel));
    }

    @Test
    public void aLocationUpdateIsReportedAndKept() throws Exception {
        registerDevice();
        Location location = new Location("fused");
        location.setLatitude(40.4168);
        location.setLongitude(-3.7038);
        Intent intent = new Intent(LocationReceiver.ACTION_LOCATION_UPDATE);
        // The result goes under the extra key the location library reads, so the receiver extracts
        // it as if the fused provider had delivered it.
        intent.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(location)));

        new LocationReceiver().onReceive(context, intent);

        JSONObject event = server.events().get(0);
        assertEquals("location", event.getString("type"));
        assertEquals(40.4168, event.getJSONObject("body").getDouble("latitude"), 1e-6);
        // The kept longitude is a float, so it is compared with a float literal and a 1e-6
        // tolerance.
        assertEquals(-3.7038f, PreferenceUtils.getLocationLongitude(context), 1e-6);
    }

    @Test
    public void aNetworkEventJobEndsOnceTheEventIsSent() throws Exception {
        registerDevice();
        // Events on, Wi-Fi filter on and a 15-minute interval give the job a network event to
        // send.
        PreferenceUtils.setNetworkEventsEnabled(context, true);
        PreferenceUtils.setWifiFilterEnabled(context, true);
        PreferenceUtils.setNetworkUpdateMinutes(context, 15);
        WifiStatusService job = Robolectric.setupService(WifiStatusService.class);

        // The return value tells whether the job is still running after onStartJob returns.
        boolean ongoing = job.onStartJob(null);

        assertEquals("network", server.events().get(0).getString("type"));
        // The job either finished synchronously by returning false or, if it returned true, called
        // jobFinished, which the shadow records.
        assertTrue(!ongoing || shadowOf(job).getIsJobFinished());
    }

    @Test
    public void logRotationEmptiesTheLogFile() throws Exception {
        File file = new File(context.getFilesDir(), "remoteLogs");
        // The line is checked as written first, so the later check proves the rotation removed it
        // rather than that it was never there.
        new Log("[IND]test", context).d("una línea").writeLog();
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("[IND]test: una línea"));

        // The alarm broadcast goes straight to the receiver, which empties the log file.
        new AlarmReceiver().onReceive(context, new Intent(AlarmReceiver.ACTION_ALARM));

        assertFalse(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("una línea"));
    }
}
