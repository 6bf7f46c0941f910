/*
 * Tests single rules of the push SDK directly, without the stub server, and reads their effects
 * through Robolectric's shadows. The tests cover how a market action builds its intent and where
 * the randomised night-sync alarm lands. They also cover how a geofence broadcast turns into
 * notification text and whether the geofence service's foreground notification uses a registered
 * channel. The tests share only the application context.
 */
package com.oblazo.android;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.oblazo.android.receivers.GeofenceTransitionsReceiver;
import com.oblazo.android.services.GeofenceTransitionsIntentService;
import com.oblazo.android.utils.ServiceUtils;
import com.oblazo.commons.models.BaseAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules of the push SDK: which intent an action opens, when the nightly sync falls, and the text of
 * a geofence notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSdkRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void marketActionOpensTheStoreAndOnlyAWebUrlOpensAsIs() throws Exception {
        // A bare package name is turned into a store details URL on the web.
        Intent store = new BaseAction("{\"type\":\"market\",\"market\":\"com.example.other\"}").getIntent(context);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", store.getDataString());
        // A value that is already a web URL is used unchanged.
        Intent web = new BaseAction("{\"type\":\"market\",\"market\":\"https://store.example/app\"}").getIntent(context);
        assertEquals("https://store.example/app", web.getDataString());
    }

    @Test
    @Config(instrumentedPackages = "com.oblazo.android.utils") // so that its clock is Robolectric's
    public void nightSyncFallsWithinTomorrowsMaintenanceWindow() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // the default settings: one day ahead, 01:00 to 05:00 UTC; the pick is seeded with the time
        for (int i = 0; i < 20; i++) {
            // Advancing the clock between runs changes the seed, giving 20 different picks to
            // check.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            ServiceUtils.registerNightService(context, new Configuration$Builder("k", "sender").build());
            // The window is computed in UTC from the current time, moved to the next day at 01:00.
            // Seconds and milliseconds are kept from now, so at 22:15:30 the window is (01:00:30,
            // 05:00:30] of the next day.
            Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            start.setTimeInMillis(ShadowSystem.currentTimeMillis());
            start.add(Calendar.DAY_OF_MONTH, 1);
            start.set(Calendar.HOUR_OF_DAY, 1);
            start.set(Calendar.MINUTE, 0);
            long at = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
            // The lower bound is exclusive and the upper bound is inclusive, so an alarm exactly
            // at the window start fails.
            assertTrue(at > start.getTimeInMillis() && at <= start.getTimeInMillis() + Duration.ofHours(4).toMillis());
        }
    }

    @Test
    public void geofenceNotificationNamesThePlacesWithSpaces() {
        // Each geofence is marshalled into raw parcel bytes, and the list of byte arrays is what
        // the receiver must unpack.
        ArrayList<byte[]> places = new ArrayList<>();
        for (String id : new String[]{"VIPS Gran Vía", "VIPS Sol"}) {
            Geofence geofence = new Geofence.Builder().setRequestId(id).setCircularRegion(40.42, -3.70, 100)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
            Parcel parcel = Parcel.obtain();
            ((Parcelable) geofence).writeToParcel(parcel, 0); // as Play services hands it over
            places.add(parcel.marshall());
            parcel.recycle();
        }
        // The receiver is invoked directly, with the transition and geofence-list extras under the
        // keys Play services uses.
        new GeofenceTransitionsReceiver().onReceive(context, new Intent(GeofenceTransitionsReceiver.ACTION_GEOFENCE)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", places));

        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The two request ids are joined with " y de " and the sentence ends with a period,
        // keeping the spaces within each name.
        assertEquals("Estás cerca de VIPS Gran Vía y de VIPS Sol.", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void geofenceServiceRunsInTheForegroundOnARegisteredChannel() {
        // setupService creates the service and runs its onCreate, which is where the foreground
        // notification must be posted.
        GeofenceTransitionsIntentService service = Robolectric.setupService(GeofenceTransitionsIntentService.class);

        // from Android 8.1 a foreground notification whose channel is not registered is refused
        String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
        // The channel named by the foreground notification must already be registered with the
        // notification manager.
        assertNotNull(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel));
    }
}
