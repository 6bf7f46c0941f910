/*
 * Builds and posts one system notification from an EMMANotification. The caller sets the data with
 * withNotification and then calls show. Without a picture, show builds at once. With a picture,
 * Fetcher downloads it on a background thread and builds on the main thread in onPostExecute.
 * makeNotification picks a builder variant by SDK level; newer variants add colour, action buttons
 * and, on O and above, a notification channel. showNotification then adds sound, vibration and
 * flags and posts the result under the notification's tag and id.
 */
package io.emma.android.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import io.emma.android.controllers.EMMAIntentController;
import io.emma.android.model.EMMAPushActionButton;
import io.emma.android.model.internal.EMMANotification;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

class EMMANotificationService {

    /**
     * Used for system services, resources, builders and pending intents.
     */
    private Context context;
    /**
     * Stays null until withNotification is called, and show does nothing while it is null.
     */
    private EMMANotification notificationData;

    EMMANotificationService(Context context) {
        this.context = context;
    }

    /**
     * Returns this so construction, data and show can be chained in one expression.
     */
    EMMANotificationService withNotification(EMMANotification notification) {
        this.notificationData = notification;
        return this;
    }

    // fetchers

    private static class Fetcher extends AsyncTask<String, Void, Bitmap> {
        /**
         * Back-reference used to build the notification once the download ends; the build is
         * skipped if this is null.
         */
        private EMMANotificationService notificationService;

        @Override
        protected Bitmap doInBackground(String... uris) {
            Bitmap result = null;

            try {
                // Only the first URL is fetched. An IOException, which includes a malformed URL,
                // leaves the result null, so the notification is still built, just without a
                // picture.
                result = getBitmapFromURL(uris[0]);
            } catch (IOException ignored) { }

            return result;
        }

        // Main Thread
        @Override
        protected void onPostExecute(Bitmap result) {
            // The bitmap may be null after a failed download or an undecodable image; the builders
            // then fall back to a text style.
            if (notificationService != null) { notificationService.createNotification(result); }
        }

        Fetcher(EMMANotificationService service) {
            this.notificationService = service;
        }
    }

    // privates
    private void addDefaultsAndFlags(Notification note) {
        // When no custom sound resolves, the system default sound flag is used. Otherwise the
        // sound is played directly through a ringtone rather than attached to the notification,
        // and any playback error is only logged.
        Uri soundUri = EMMAUtils.getResourceSound(context, notificationData.getSound());

        if (soundUri == null) {
            note.defaults |= Notification.DEFAULT_SOUND;
        }
        else {
            try {
                RingtoneManager.getRingtone(context, soundUri).play();
            } catch (Exception e) {
                EMMALog.w("Ring Tone Manager error");
            }
        }

        // Auto-cancel removes the notification when it is tapped; vibration defaults are added in
        // every case.
        note.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        note.defaults |= Notification.DEFAULT_VIBRATE;
    }

    /**
     * Returns null when the stream can't be decoded as an image. The finally blocks close the
     * stream and disconnect even if decoding or connecting throws, and an IOException propagates
     * to Fetcher.
     */
    private static Bitmap getBitmapFromURL(String strURL) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(strURL).openConnection();
        try {
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Levels below 21 use the JELLY_BEAN variant, which applies neither the colour nor the action
     * buttons.
     */
    private Notification makeNotification(PendingIntent pi, Bitmap bitmap) {
        // Builds with the variant matching the platform version, passing the stored notification color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return makeNotification26OrHigher(pi, bitmap, notificationData.getNotificationColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return makeNotification24rHigher(pi, bitmap, notificationData.getNotificationColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return makeNotification21OrHigher(pi, bitmap, notificationData.getNotificationColor());
        }
        return makeNotification16OrHigher(pi, bitmap);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification makeNotification16OrHigher(PendingIntent pi, Bitmap bitmap){
        // With no title in the data, the application label is used as the title.
        String title;
        if (notificationData.getTitle() != null) {
            title = notificationData.getTitle();
        } else{
            title = EMMAUtils.getApplicationLabel(context);
        }

        Notification.Builder nBuilder = new Notification.Builder(context)
                .setTicker(notificationData.getMessage())
                .setContentTitle(title)
                .setContentText(notificationData.getMessage())
                .setSmallIcon(notificationData.getIconResource())
                .setContentIntent(pi);

        // A picture becomes both the expanded image and the expanded large icon; without one,
        // BigTextStyle lets a long message expand.
        if (bitmap != null) {
            Notification.BigPictureStyle pictureStyle = new Notification.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(notificationData.getMessage())
                    .bigLargeIcon(bitmap)
                    .bigPicture(bitmap);

            nBuilder.setStyle(pictureStyle);
        }
        else {
            Notification.BigTextStyle style = new Notification.BigTextStyle()
                    .bigText(notificationData.getMessage());
            nBuilder.setStyle(style);
        }
        return nBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Notification makeNotification21OrHigher(PendingIntent pi, Bitmap bitmap, int color) {
        String title;
        if (notificationData.getTitle() != null) {
            title = notificationData.getTitle();
        } else{
            title = EMMAUtils.getApplicationLabel(context);
        }

        // This initial BigTextStyle is always replaced by one of the setStyle calls below, since a
        // builder keeps only the last style.
        Notification.Builder nBuilder = new Notification.Builder(context)
                .setStyle(new Notification.BigTextStyle().bigText(notificationData.getMessage()))
                .setTicker(notificationData.getMessage())
                .setContentTitle(title)
                .setContentText(notificationData.getMessage())
                .setSmallIcon(notificationData.getIconResource())
                .setContentIntent(pi);


        if (bitmap != null) {
            Notification.BigPictureStyle pictureStyle = new Notification.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(notificationData.getMessage())
                    .bigLargeIcon(bitmap)
                    .bigPicture(bitmap);

            nBuilder.setStyle(pictureStyle);
        }
        else {
            Notification.BigTextStyle style = new Notification.BigTextStyle()
                    .bigText(notificationData.getMessage());
            nBuilder.setStyle(style);
        }

        // -1 means no colour; any other value, including 0, is applied.
        if (color != -1) {
            nBuilder.setColor(color);
        }

        addNotificationActions(nBuilder);

        return nBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Notification makeNotification24rHigher(PendingIntent pi, Bitmap bitmap, int color) {
        // Unlike the older variants, this one sets no fallback title: the content title is left
        // unset when the data has none.
        Notification.Builder nBuilder = new Notification.Builder(context)
                .setStyle(new Notification.BigTextStyle().bigText(notificationData.getMessage()))
                .setTicker(notificationData.getMessage())
                .setContentText(notificationData.getMessage())
                .setSmallIcon(notificationData.getIconResource())
                .setContentIntent(pi);
        if (notificationData.getTitle() != null) {
            nBuilder.setContentTitle(notificationData.getTitle());
        }

        if (bitmap != null) {
            // The picture is also set as the collapsed large icon, not only in the expanded style.
            nBuilder.setLargeIcon(bitmap);

            Notification.BigPictureStyle withRichMedia = new Notification.BigPictureStyle()
                    .setSummaryText(notificationData.getMessage())
                    .bigLargeIcon(bitmap)
                    .bigPicture(bitmap);
            if(notificationData.getTitle() != null){
                withRichMedia.setBigContentTitle(notificationData.getTitle());
            }

            nBuilder.setStyle(withRichMedia);
        }
        else {
            Notification.BigTextStyle style = new Notification.BigTextStyle()
                    .bigText(notificationData.getMessage());
            nBuilder.setStyle(style);
        }

        if (color != -1) {
            nBuilder.setColor(color);
        }

        addNotificationActions(nBuilder);

        return nBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Notification makeNotification26OrHigher(PendingIntent pi, Bitmap bitmap, int color) {
        Notification.Builder nBuilder = new Notification.Builder(context)
                .setStyle(new Notification.BigTextStyle().bigText(notificationData.getMessage()))
                .setTicker(notificationData.getMessage())
                .setContentText(notificationData.getMessage())
                .setSmallIcon(notificationData.getIconResource())
                .setContentIntent(pi);
        if (notificationData.getTitle() != null) {
            nBuilder.setContentTitle(notificationData.getTitle());
        }

        if (bitmap != null) {
            nBuilder.setLargeIcon(bitmap);

            Notification.BigPictureStyle withRichMedia = new Notification.BigPictureStyle()
                    .setSummaryText(notificationData.getMessage())
                    .bigLargeIcon(bitmap)
                    .bigPicture(bitmap);
            if(notificationData.getTitle() != null){
                withRichMedia.setBigContentTitle(notificationData.getTitle());
            }

            nBuilder.setStyle(withRichMedia);
        }
        else {
            Notification.BigTextStyle style = new Notification.BigTextStyle()
                    .bigText(notificationData.getMessage());
            nBuilder.setStyle(style);
        }

        if (color != -1) {
            nBuilder.setColor(color);
        }
        // before changing channel id, remove old notification channel
        removeOldNotificationChannel();
        // The channel id is null only when NotificationManager is unavailable; the builder then
        // gets no channel.
        String channelId = openNotificationChannel();
        if(channelId != null) {
            nBuilder.setChannelId(channelId); // Channel ID
        }

        addNotificationActions(nBuilder);

        return nBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private String openNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null) {
            String channelId = notificationData.getNotificationChannelId();
            String channelName = notificationData.getNotificationChannelName();

            if(channelId != null) {
                NotificationChannel sysNotChannel = notificationManager.getNotificationChannel(channelId);
                if(sysNotChannel != null) {
                    if(channelName != null) {
                        sysNotChannel.setName(channelName);
                    }
                    notificationManager.createNotificationChannel(sysNotChannel);
                    return channelId;
                }
            } else {
                channelId = "emma_ch";
            }

            if(channelName == null) {
                channelName = EMMAUtils.getApplicationLabel(context);
            }
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            return channelId;
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private String removeOldNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The deleted id is derived from the app label; for a label "Shop" it is
        // "emma_channel_Shop". This runs on every O-or-higher build, and the caller ignores the
        // returned id.
        String channelId = "emma_channel_" + EMMAUtils.getApplicationLabel(context);
        if(notificationManager != null) {
            notificationManager.deleteNotificationChannel(channelId);
        }
        return channelId;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private void addNotificationActions(Notification.Builder nBuilder){
        try {
            // adds one notification action per push button
            List<EMMAPushActionButton> actionButtons = notificationData.getActionButtons();
            // Each button gets its own PendingIntent, keyed by its index. Any failure, for example
            // a null button list, is logged, and the notification keeps whichever actions were
            // already added.
            for (int buttonIndex = 0; buttonIndex < actionButtons.size(); buttonIndex++) {
                EMMAPushActionButton emmaButton = actionButtons.get(buttonIndex);

                PendingIntent buttonPi = EMMAIntentController.getNotificationActionIntent(context.getApplicationContext(), notificationData, buttonIndex, emmaButton);

                // Icon 0 adds the action with no icon.
                nBuilder.addAction(new Notification.Action(0, emmaButton.getText(), buttonPi));
            }
        } catch (Throwable t){
            EMMALog.e(t);
        }
    }

    private void createNotification(Bitmap bitmap){

        // The content intent is built from the application context, not from the stored context.
        PendingIntent intent = EMMAIntentController.getNotificationBaseIntent(context.getApplicationContext(), notificationData, null);
        Notification note = makeNotification(intent, bitmap);

        showNotification(note);
    }

    private void showNotification(Notification note) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Flags are applied to the already built Notification before posting, so the custom sound
        // plays here even when the manager is null and nothing is posted.
        addDefaultsAndFlags(note);
        if (manager != null) {
            String system_tag = notificationData.getSystemTag();
            int system_id = notificationData.getSystemId();
            // Posting again with the same tag and id replaces the earlier notification.
            manager.notify(system_tag, system_id, note);
        }
    }


    public void show() {
        if (notificationData != null) {
            // A positive icon resource is required. With no picture, the notification is built
            // synchronously; with one, the build waits for the async download. With no icon, an
            // error is logged and nothing is shown.
            if (notificationData.getPicture() == null && notificationData.getIconResource() > 0) {
                createNotification(null);
            }
            else if (notificationData.getIconResource() > 0) {

                new Fetcher(this).execute(notificationData.getPicture());
            }
            else { EMMALog.e("Error: Notification icon hasn't been added"); }
        }
    }
}
