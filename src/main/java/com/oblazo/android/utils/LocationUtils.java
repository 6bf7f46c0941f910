/*
 * Posts a persistent notification showing a location's latitude and longitude together with the
 * current time. Below Android O the builder carries the sound, vibration and light settings
 * itself. On O and later those settings come from a "location" channel built by createChannel and
 * registered before each post.
 */
package com.oblazo.android.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.oblazo.android.R;

import java.util.Calendar;

public class LocationUtils {

    private static final String DEFAULT_CHANNEL_ID = "location";

    public static void showNotification(Context context, Location location){
        // A null location, or a missing NotificationManager below, makes the call a no-op.
        if(location == null){
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager == null){
            return;
        }

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(context, null);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // An empty vibration pattern means no vibration.
            notificationBuilder.setVibrate(new long[0]);
            // Green light, 300 ms on and 100 ms off.
            notificationBuilder.setLights(Color.GREEN, 300, 100);
        } else {
            NotificationChannel notificationChannel = LocationUtils.createChannel();
            // Registering a channel id that already exists does not create a duplicate, so this
            // step runs on every call.
            notificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        }

        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground);
        notificationBuilder.setContentTitle("Date: " + Calendar.getInstance().getTime());
        notificationBuilder.setContentText("Latitude: " + location.getLatitude() + " Longitude: " + location.getLongitude());
        notificationBuilder.setAutoCancel(false);
        // Because it is ongoing and not auto-cancelled, the notification stays until code cancels
        // it.
        notificationBuilder.setOngoing(true);

        // The fixed id 0 makes each call replace the previous location notification instead of
        // stacking a new one.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel createChannel() {
        // The channel id and user-visible name are both "location", and the channel uses high
        // importance.
        NotificationChannel channel = new NotificationChannel(
                DEFAULT_CHANNEL_ID,
                DEFAULT_CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("location");
        channel.enableLights(true);
        channel.setLightColor(Color.WHITE);
        // Vibration is off and the pattern is empty, matching the pre-O branch, and badges are
        // hidden.
        channel.enableVibration(false);
        channel.setShowBadge(false);
        channel.setVibrationPattern(new long[0]);
        return channel;
    }
}
