/*
 * Builds and posts a system notification from a Push payload. showNotification is the entry point.
 * It reads color and icon resource ids from the app's manifest meta-data and chooses either a
 * notification channel or legacy alert settings by API level. It then downloads the large icon,
 * big picture and animation frames, applies one of the custom RemoteViews layouts and posts under
 * the push id. The context, package info, log and icons it stores in fields are later read by the
 * layout helpers and createPendingIntent, so those helpers work only after showNotification has
 * set them. When animation frames exist, a background thread reposts the same id with the next
 * frame until the notification is dismissed.
 */
package com.oblazo.android.models;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.oblazo.android.HiddenActivity;
import com.oblazo.android.R;
import com.oblazo.android.utils.GifDecoder;
import com.oblazo.android.utils.ImageUtils;
import com.oblazo.commons.models.BaseAction;
import com.oblazo.commons.models.ErrorCode;
import com.oblazo.commons.models.Layout;
import com.oblazo.commons.models.Push;
import com.oblazo.commons.models.PushAction;
import com.oblazo.commons.models.PushButton;
import com.oblazo.commons.utils.ErrorUtils;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class build the notification UI
 */
public class PushNotification {
    /**
     * Class log tag
     */
    private static final String TAG = "[IND]PushNotification";
    /**
     * Default notification channel id
     */
    private static final String DEFAULT_CHANNEL_ID = "default";

    /**
     * {@link Log}
     */
    Log log = null;
    /**
     * {@link Push}
     */
    Push push;
    /**
     * Notification builder
     */
    private NotificationCompat.Builder builder;
    /**
     * Context
     */
    private Context context;
    /**
     * Manager to retrieve the application info and label
     */
    private PackageManager pm;
    /**
     * ApplicationInfo instance
     */
    private ApplicationInfo appInfo;
    /**
     * Small Notification icon
     */
    private Bitmap smallIcon = null;
    /**
     * Large Notification icon
     */
    private Bitmap largeIcon = null;
    /**
     * Notification main color
     */
    private int colorManifest = 0;
    /**
     * Notification icon configured through manifest
     */
    private int iconManifest = 0;

    /**
     * Init
     *
     * @param push {@link Push}
     */
    public PushNotification(Push push) {
        // Only the payload is stored here; context, log, package data and icons stay null or zero
        // until showNotification fills them, so the other methods depend on that call having run
        // first.
        this.push = push;
    }

    /**
     * Show the notification
     *
     * @param context SDK Context
     */
    @SuppressLint("RestrictedApi")
    public void showNotification(Context context) {
        // The context and log are kept in fields because the layout helpers and
        // createPendingIntent read them later.
        this.context = context;
        log = new Log(TAG, this.context);
        // When the service is unavailable, nothing below is built or posted, but the manifest
        // values are still read.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            pm = context.getPackageManager();
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data. The getInt call below
            // then throws NullPointerException, which is caught, so both manifest values stay 0.
            Bundle bundle = appInfo.metaData;
            // Bundle.getInt returns 0 for a missing key, and 0 is the sentinel for "not
            // configured" in the checks further down.
            colorManifest = bundle.getInt("oblazo.color");
            iconManifest = bundle.getInt("oblazo.icon");
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    nameNotFoundException.getLocalizedMessage())
            ).writeLog();
        } catch (NullPointerException nullPointerException) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    nullPointerException.getLocalizedMessage())
            ).writeLog();
        }
        // All building happens in one try block, so any failure logs a reception error and nothing
        // is posted.
        if (notificationManager != null) {
            try {
                // Before Android O, sound, vibration and lights belong to each notification. From
                // O on, the channel created below holds them and the builder only names the
                // channel.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    builder = new NotificationCompat.Builder(context, null);
                    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    builder.setSound(sound);
                    // The pattern is a 100 ms delay followed by 300 ms of vibration.
                    builder.setVibrate(new long[]{100, 300});
                    // The LED is green, on for 300 ms and off for 100 ms.
                    builder.setLights(Color.GREEN, 300, 100);
                } else {
                    // The channel is rebuilt and registered on every call. Android keeps the
                    // settings of an existing channel with the same id, so later calls leave its
                    // importance, lights and vibration as first created.
                    NotificationChannel notificationChannel = createChannel();
                    notificationManager.createNotificationChannel(notificationChannel);
                    builder = new NotificationCompat.Builder(context, notificationChannel.getId());
                    builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                }
                // The default color is kept both as a resource string for tinting and parsing in
                // the custom layouts and as an int for the builder. colorNotificacion must stay
                // parseable by Color.parseColor, or the layout helpers fail and only log.
                String colorNotificacion = context.getResources().getString(R.color.colorNotificationDefault);
                builder.setColor(ContextCompat.getColor(context, R.color.colorNotificationDefault));
                // A manifest color replaces the default. If its resource id does not exist, the
                // error is logged and the default string and color remain.
                if (colorManifest != 0) {
                    try {
                        colorNotificacion = context.getResources().getString(colorManifest);
                        builder.setColor(ContextCompat.getColor(context, colorManifest));
                    } catch (Resources.NotFoundException nfException) {
                        log.e(ErrorUtils.INSTANCE.pushError(
                                ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                                nfException.getLocalizedMessage())
                        ).writeLog();
                    }
                }
                // The small icon is tinted into a bitmap for the custom layouts, while the builder
                // gets the raw resource id. Without a manifest icon, the launcher foreground
                // mipmap is used.
                if (iconManifest != 0) {
                    smallIcon = ImageUtils.tintBitmap(BitmapFactory.decodeResource(context.getResources(), iconManifest), colorNotificacion);
                    builder.setSmallIcon(iconManifest);
                } else {
                    smallIcon = ImageUtils.tintBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground), colorNotificacion);
                    builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
                }
                // The large icon is downloaded synchronously. A failed or undecodable download
                // leaves largeIcon null, and then no large icon is set.
                if (push.getIcon() != null) {
                    largeIcon = this.getImage(push.getIcon());
                }
                if (largeIcon != null) {
                    builder.setLargeIcon(largeIcon);
                }

                builder.setContentTitle(push.getTitle());
                builder.setContentText(push.getBody());

                // Auto-cancel follows the action's destroy flag, and only in that case does
                // tapping the body fire an intent. The intent is built with button id 0.
                if (push.getAction() != null) {
                    builder.setAutoCancel(push.getAction().isDestroy());
                    if (push.getAction().isDestroy()) {
                        builder.setContentIntent(createPendingIntent(push.getAction(), 0));
                    }
                }

                // At most two buttons are turned into actions, with button ids 1 and 2; further
                // entries in the array are ignored.
                if (push.getButtons() != null
                        && push.getButtons().length > 0) {
                    PushButton[] buttons = push.getButtons();
                    builder.addAction(new NotificationCompat.Action.Builder(0, buttons[0].getLabel(), createPendingIntent(buttons[0].getAction(), 1)).build());
                    if (buttons.length > 1) {
                        builder.addAction(new NotificationCompat.Action.Builder(0, buttons[1].getLabel(), createPendingIntent(buttons[1].getAction(), 2)).build());
                    }
                }
                // getImage returns null for a missing URL or a failed download, which selects the
                // BigTextStyle branch. In that branch, no custom layout is applied whatever the
                // push layout says.
                Bitmap bigPicture = this.getImage(push.getImage());
                if (bigPicture != null) {
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPicture)
                            .bigLargeIcon(largeIcon));
                    // Each layout helper replaces parts of the style just set. Layout.custom in
                    // particular installs its own big content view and an empty BigPictureStyle.
                    if (push.getLayout() == Layout.half_width) {
                        customHalfWidth(builder, colorNotificacion, bigPicture);
                    } else if (push.getLayout() == Layout.full_width) {
                        customFullWidth(builder, bigPicture);
                    } else if (push.getLayout() == Layout.custom) {
                        setImageComposition(builder, bigPicture, colorNotificacion);
                    }
                } else {
                    builder.setStyle(new NotificationCompat.BigTextStyle());
                }
                // Frames are fetched before posting, so the first post waits for every frame
                // download to finish.
                Bitmap[] arrayGif = this.getGif(push.getGif());
                // The priority affects heads-up display only before Android O; from O on, the
                // channel's IMPORTANCE_HIGH applies instead.
                builder.setPriority(Notification.PRIORITY_MAX);
                // A push that is not disposable becomes ongoing, so the user cannot swipe it away.
                if (!push.isDisposable()) {
                    builder.setOngoing(true);
                }
                // A silent push is built but never posted, and no animation thread starts for it.
                if (!push.isSilent()) {
                    // The push id is the notification id, so every later notify with the same id,
                    // including each animation frame, replaces this notification instead of adding
                    // one.
                    notificationManager.notify(push.getId(), builder.build());
                    // Animation requires API above M because the frame loop uses
                    // getActiveNotifications.
                    if (arrayGif != null
                            && arrayGif.length > 0
                            && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        startGif(notificationManager, builder, arrayGif);
                    }
                }
            } catch (Exception exception) {
                log.e(ErrorUtils.INSTANCE.pushError(
                        ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                        exception.getLocalizedMessage())
                ).writeLog();
            }
        }

    }

    /**
     * Create and return the default app channel notification
     *
     * @return NotificationChannel
     */
    @TargetApi(Build.VERSION_CODES.O)
    private NotificationChannel createChannel() {
        // Id, name and description all use the same fixed string, so every push shares this single
        // high-importance channel.
        NotificationChannel notificationChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(DEFAULT_CHANNEL_ID);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.WHITE);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);
        // The pattern matches the pre-O builder's: a 100 ms delay, then 300 ms of vibration.
        notificationChannel.setVibrationPattern(new long[]{100, 300});
        return notificationChannel;
    }

    /**
     * Creates a PendingIntent associated with the required buttons
     *
     * @param action   {@link PushAction}
     * @param buttonId Button Id (1 or 2, 0 default)
     * @return PendingIntent associated
     */
    protected PendingIntent createPendingIntent(PushAction action, int buttonId) {
        try {
            // A null intent from the action makes this method return null, and so does any
            // exception, which is logged. Callers pass that null straight to the builder or view.
            Intent intentAction = action.getIntent(context);
            if (intentAction != null) {
                // Only app-type actions carry the serialized push text to the target activity.
                if (action.getType() == BaseAction.Type.APP) {
                    intentAction.putExtra("com.oblazo.android.EXTRA_PUSH", push.toString());
                }
                // The target intent is not launched directly. It is nested inside an intent for
                // HiddenActivity, together with the app key, push id, clicked button id (0 for the
                // body, 1 or 2 for buttons) and any action topics.
                Intent intentHidden = new Intent(context, HiddenActivity.class);
                intentHidden.putExtra("StatisticService.EXTRA_APP_KEY", PreferenceUtils.getAppKey(context));
                intentHidden.putExtra("StatisticService.EXTRA_PUSH_ID", push.getId());
                intentHidden.putExtra("StatisticService.EXTRA_CLICKED_BUTTON", buttonId);
                intentHidden.putExtra("StatisticService.EXTRA_INTENT_ACTION", intentAction);
                if (action.getTopics() != null
                        && action.getTopics().length > 0) {
                    intentHidden.putExtra("StatisticService.EXTRA_ACTION_TOPICS", action.topicsToString());
                }
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                // The stack builder adds the parent activities declared for HiddenActivity in the
                // manifest in front of it.
                stackBuilder.addNextIntentWithParentStack(intentHidden);
                // For destroy actions, the request code separates the body and the buttons of one
                // push. For example, push id 42 gives 420 for the body, 421 and 422 for the
                // buttons, so FLAG_UPDATE_CURRENT does not overwrite one with another. Other
                // actions get an activity PendingIntent for an empty Intent with request code 0,
                // immutable on M and later.
                return action.isDestroy() ? stackBuilder.getPendingIntent(push.getId() * 10 + buttonId, PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(context, 0, new Intent(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            }
        } catch (Exception exception) {
            log.e("Error getIntent->" + exception.getMessage()).writeLog();
        }
        return null;
    }

    /**
     * Return image bitmap from given url
     *
     * @param urlStr Image url string
     * @return Bitmap
     */
    private Bitmap getImage(String urlStr) {
        // Stays null for a null URL, a failed connection or data that BitmapFactory cannot decode.
        Bitmap bitmap = null;
        try {
            if (urlStr != null) {
                URL url = new URL(urlStr);
                InputStream inputStream = url.openStream();
                // The inner try makes sure the stream is closed even when decoding throws.
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            }
        } catch (Exception exception) {
            // Logging is retried once with the exception thrown by the first logging attempt.
            try {
                log.e(ErrorUtils.INSTANCE.pushError(
                        ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                        exception.getLocalizedMessage())
                ).writeLog();
            } catch (Exception second) {
                log.e(ErrorUtils.INSTANCE.pushError(
                        ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                        second.getLocalizedMessage())
                ).writeLog();
            }
        }
        return bitmap;
    }

    /**
     * Return the frames of a gif as bitmaps
     *
     * @param urlStr Image url string
     * @return Bitmaps
     */
    private Bitmap[] decodeGif(String urlStr) {
        // A failure to open the URL is only logged. The null stream then produces an empty array
        // below rather than null.
        InputStream inputStream = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it takes
            // the same logged path.
            URL url = new URL(urlStr);
            inputStream = url.openStream();
        } catch (IOException ioException) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    ioException.getLocalizedMessage())
            ).writeLog();
        }
        // The result stays null if decoding throws before the array is allocated. If it throws
        // partway through the frames, the later slots stay null.
        Bitmap[] listBitmap = null;
        try {
            if (inputStream != null) {
                GifDecoder gifDecoder = new GifDecoder();
                // Frames are read in order: each advance moves the decoder to the next frame
                // before it is copied, and createBitmap makes a copy so that later frames do not
                // overwrite earlier ones.
                gifDecoder.read(inputStream, 0);
                listBitmap = new Bitmap[gifDecoder.getFrameCount()];
                for (int i = 0; i < listBitmap.length; i++) {
                    gifDecoder.advance();
                    listBitmap[i] = Bitmap.createBitmap(gifDecoder.getNextFrame());
                }
            } else {
                listBitmap = new Bitmap[0];
            }
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        } finally {
            // The stream is closed whether decoding succeeded or not, and a failure to close is
            // ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return listBitmap;
    }

    /**
     * Return a vector of gif bitmaps from String array
     *
     * @param gifArray String array with the gif
     * @return Bitmaps
     */
    private Bitmap[] getGif(String[] gifArray) {
        // Null is returned for a null or empty array, and the caller treats that as "no
        // animation".
        Bitmap[] listBitmap = null;
        try {
            if (gifArray != null
                    && gifArray.length > 0) {
                // A single entry containing ".gif" is decoded into its frames; otherwise every
                // entry is fetched as one still image. For example, three PNG URLs yield three
                // frames, and any failed download leaves a null slot.
                if (gifArray.length == 1 && gifArray[0].contains(".gif")) {
                    listBitmap = decodeGif(gifArray[0]);
                } else {
                    listBitmap = new Bitmap[gifArray.length];
                    for (int j = 0; j < gifArray.length; j++) {
                        listBitmap[j] = getImage(gifArray[j]);
                    }
                }
            }
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        }
        return listBitmap;
    }

    /**
     * Custom notification for pushes without image
     *
     * @param builder       {@link NotificationCompat.Builder}
     * @param colorNotifica Color in HEX format
     */
    private void customBasic(NotificationCompat.Builder builder, String colorNotifica) {
        // The layout is built in the same way as the half-width one but without an image, and it
        // shows the large icon when one was downloaded.
        try {
            RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_base);
            if (smallIcon != null) {
                customView.setImageViewBitmap(R.id.small_icon, smallIcon);
            }
            // pm and appInfo come from showNotification, and the color string must be parseable by
            // Color.parseColor; otherwise the exception is logged and no custom view is set.
            customView.setTextViewText(R.id.app_name, pm.getApplicationLabel(appInfo));
            customView.setTextColor(R.id.app_name, Color.parseColor(colorNotifica));
            String formatedSendMoment;
            // Above M, the time view shows relative time from now; older versions get a fixed
            // HH:mm string in a separate view.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                customView.setBoolean(R.id.time, "setShowRelativeTime", true);
                customView.setLong(R.id.time, "setTime", System.currentTimeMillis());
            } else {
                formatedSendMoment = new SimpleDateFormat("HH:mm").format(new Date());
                customView.setTextViewText(R.id.sendMoment, formatedSendMoment);
            }
            Bitmap arrowIcon = ImageUtils.tintBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_up), colorNotifica);
            // The up-arrow is turned 180 degrees to point down in the collapsed layouts.
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            Bitmap bitmapArrow = Bitmap.createBitmap(arrowIcon, 0, 0, arrowIcon.getWidth(), arrowIcon.getHeight(), matrix, true);
            if (bitmapArrow != null) {
                customView.setImageViewBitmap(R.id.arrow, bitmapArrow);
            }
            customView.setTextViewText(R.id.title, push.getTitle());
            customView.setTextViewText(R.id.body, push.getBody());
            if (largeIcon != null) {
                customView.setImageViewBitmap(R.id.large_icon, largeIcon);
                customView.setViewVisibility(R.id.icon_content, View.VISIBLE);
            }
            // One view serves both the collapsed and the heads-up display.
            builder.setCustomContentView(customView);
            builder.setCustomHeadsUpContentView(customView);
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        }
    }

    /**
     * Custom notification for pushes with a half width image
     *
     * @param builder       {@link NotificationCompat.Builder}
     * @param colorNotifica Color in HEX format
     * @param image         Bitmap the custom image
     */
    private void customHalfWidth(NotificationCompat.Builder builder, String colorNotifica, Bitmap image) {
        try {
            // This is used for Layout.half_width when a big picture was downloaded. It shows the
            // tinted small icon, app name, time, the rotated arrow, the title, the body and the
            // picture.
            RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_half_width);
            if (smallIcon != null) {
                customView.setImageViewBitmap(R.id.small_icon, smallIcon);
            }
            customView.setTextViewText(R.id.app_name, pm.getApplicationLabel(appInfo));
            customView.setTextColor(R.id.app_name, Color.parseColor(colorNotifica));
            String formatedSendMoment;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                customView.setBoolean(R.id.time, "setShowRelativeTime", true);
                customView.setLong(R.id.time, "setTime", System.currentTimeMillis());
            } else {
                formatedSendMoment = new SimpleDateFormat("HH:mm").format(new Date());
                customView.setTextViewText(R.id.sendMoment, formatedSendMoment);
            }
            Bitmap arrowIcon = ImageUtils.tintBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_up), colorNotifica);
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            Bitmap bitmapArrow = Bitmap.createBitmap(arrowIcon, 0, 0, arrowIcon.getWidth(), arrowIcon.getHeight(), matrix, true);
            if (bitmapArrow != null) {
                customView.setImageViewBitmap(R.id.arrow, bitmapArrow);
            }
            customView.setTextViewText(R.id.title, push.getTitle());
            customView.setTextViewText(R.id.body, push.getBody());
            if (image != null) {
                customView.setImageViewBitmap(R.id.image, image);
            }
            builder.setCustomContentView(customView);
            builder.setCustomHeadsUpContentView(customView);
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        }
    }

    /**
     * Custom notification for pushes with full width image
     *
     * @param builder {@link NotificationCompat.Builder}
     * @param image   Bitmap the custom image
     */
    private void customFullWidth(NotificationCompat.Builder builder, Bitmap image) {
        try {
            // Only the picture is shown; this layout sets no title, body or icon views.
            RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_full_width);
            if (image != null) {
                customView.setImageViewBitmap(R.id.image, image);
            }
            builder.setCustomContentView(customView);
            builder.setCustomHeadsUpContentView(customView);
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        }
    }

    /**
     * Set the complete notification
     *
     * @param builder       {@link NotificationCompat.Builder}
     * @param image         Bitmap the custom image
     * @param colorNotifica Color in HEX format
     */
    private void setImageComposition(NotificationCompat.Builder builder, Bitmap image, String colorNotifica) {
        // This replaces the expanded view with a full custom layout holding the icons, texts, the
        // picture and up to two buttons. The arrow stays unrotated here, unlike in the collapsed
        // layouts.
        try {
            RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_big_content);
            if (smallIcon != null) {
                bigContentView.setImageViewBitmap(R.id.small_icon, smallIcon);
            }
            bigContentView.setTextViewText(R.id.app_name, pm.getApplicationLabel(appInfo));
            bigContentView.setTextColor(R.id.app_name, Color.parseColor(colorNotifica));
            String formatedSendMoment;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                bigContentView.setBoolean(R.id.time, "setShowRelativeTime", true);
                bigContentView.setLong(R.id.time, "setTime", System.currentTimeMillis());
            } else {
                formatedSendMoment = new SimpleDateFormat("HH:mm").format(new Date());
                bigContentView.setTextViewText(R.id.sendMoment, formatedSendMoment);
            }
            Bitmap arrowIcon = ImageUtils.tintBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_up), colorNotifica);
            if (arrowIcon != null) {
                bigContentView.setImageViewBitmap(R.id.arrow, arrowIcon);
            }
            bigContentView.setTextViewText(R.id.title, push.getTitle());
            bigContentView.setTextViewText(R.id.body, push.getBody());
            if (largeIcon != null) {
                bigContentView.setImageViewBitmap(R.id.large_icon, largeIcon);
                bigContentView.setViewVisibility(R.id.icon_content, View.VISIBLE);
            }
            bigContentView.setImageViewBitmap(R.id.image, image);
            builder.setCustomBigContentView(bigContentView);
            // This overrides the BigPictureStyle that showNotification set before the call and
            // leaves the style without a picture.
            builder.setStyle(new NotificationCompat.BigPictureStyle());
            // The buttons are wired after the view is handed to the builder. They still appear
            // because the builder holds this same object and build() is only called later in
            // showNotification. They use button ids 1 and 2, like the standard actions.
            if (push.getButtons() != null
                    && push.getButtons().length > 0) {
                PushButton[] buttons = push.getButtons();
                bigContentView.setViewVisibility(R.id.buttons_content, View.VISIBLE);
                bigContentView.setViewVisibility(R.id.button1, View.VISIBLE);
                bigContentView.setTextViewText(R.id.text_button1, buttons[0].getLabel());
                bigContentView.setTextColor(R.id.text_button1, Color.parseColor(colorNotifica));
                bigContentView.setOnClickPendingIntent(R.id.button1, createPendingIntent(buttons[0].getAction(), 1));
                if (buttons.length > 1) {
                    bigContentView.setViewVisibility(R.id.button2, View.VISIBLE);
                    bigContentView.setTextViewText(R.id.text_button2, buttons[1].getLabel());
                    bigContentView.setTextColor(R.id.text_button2, Color.parseColor(colorNotifica));
                    bigContentView.setOnClickPendingIntent(R.id.button2, createPendingIntent(buttons[1].getAction(), 2));
                }
            }
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        }
    }

    /**
     * Update the image view
     *
     * @param builder {NotificationCompat.Builder}
     * @param newImg  Bitmap the new image
     */
    @SuppressLint("RestrictedApi")
    final void updateImage(NotificationCompat.Builder builder, Bitmap newImg) {
        try {
            // Each frame gets a fresh BigPictureStyle built from the current frame and the large
            // icon.
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(newImg)
                    .bigLargeIcon(largeIcon));
            // For the custom layout, the big content view set through setCustomBigContentView is
            // returned here, and its image view is updated too. For the other layouts it is null
            // and only the style changes.
            RemoteViews bigContent = builder.getBigContentView();
            if (bigContent != null) {
                bigContent.setImageViewBitmap(R.id.image, newImg);
            }
        } catch (Exception exception) {
            log.e(ErrorUtils.INSTANCE.pushError(
                    ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                    exception.getLocalizedMessage())
            ).writeLog();
        }
    }

    /**
     * Returns true when any active notification has the same id as this push; the search is a
     * linear scan over the given array.
     */
    private boolean isShown(StatusBarNotification[] notifications) {
        for (StatusBarNotification notification : notifications) {
            if (notification.getId() == push.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Thread to change the big picture each 2 seconds while the notification is shown.
     *
     * @param notificationManager Notification Manager
     * @param builder             {NotificationCompat.Builder}
     * @param bitmaps             Vector images from the gif
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startGif(final NotificationManager notificationManager, final NotificationCompat.Builder builder, final Bitmap[] bitmaps) {
        // The thread keeps the builder and manager passed in, and each pass reposts the whole
        // notification under the push id.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int numGifs = bitmaps.length;
                    int i = 0;
                    // The alerts are cleared so that reposting each frame makes no sound,
                    // vibration or light. Together with setOnlyAlertOnce, only the first post
                    // alerts.
                    builder.setSound(null);
                    builder.setVibrate(new long[0]);
                    builder.setLights(Color.TRANSPARENT, 0, 0);
                    builder.setOnlyAlertOnce(true);
                    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                    // The loop runs only while an active notification has this push's id.
                    // Once the user dismisses it, the thread ends.
                    while (isShown(activeNotifications)) {
                        // Frames cycle in order and wrap around. With three frames, the index runs
                        // 0, 1, 2, 0, with one frame shown every two seconds.
                        updateImage(builder, bitmaps[i]);
                        notificationManager.notify(push.getId(), builder.build());
                        if (++i >= numGifs) {
                            i = 0;
                        }
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            log.d("Gif -> sleep failure").writeLog();
                        }
                        // The active list is fetched again after each sleep, so a dismissal is
                        // seen within about two seconds.
                        activeNotifications = notificationManager.getActiveNotifications();
                    }
                } catch (Exception exception) {
                    log.e(ErrorUtils.INSTANCE.pushError(
                            ErrorCode.PUSH_RECEPTION_ERROR.getErrorId(),
                            exception.getLocalizedMessage())
                    ).writeLog();
                }
            }
        });
        thread.start();
    }
}
