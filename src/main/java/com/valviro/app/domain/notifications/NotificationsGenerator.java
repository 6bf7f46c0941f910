/*
 * Builds and posts system notifications for alerts and decides which screen opens when one is
 * tapped. showNotification creates the notification through createNotification and posts it with
 * the fixed id 826. On Android O and later, createNotification first makes sure a high-importance
 * channel exists. createPendingIntent maps the alert type to a back stack that always starts at
 * HomeActivity, with an optional second activity on top. The extras added there carry the section,
 * tab and alert code that the target screens read.
 */
package com.valviro.app.domain.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.valviro.app.R;
import com.valviro.app.ui.category.EuroVIPSCategoryActivity;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.reservations.myreservations.MyReservationsActivity;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;

import java.util.Date;

public class NotificationsGenerator {

  private static final String GROUP_KEY_VIPS = "GROUP_KEY_VIPS";
  private Context context;
  /**
   * Fetched in the constructor and used for posting and cancelling; the channel code uses
   * notifManager, which it fetches lazily from the context passed in.
   */
  private NotificationManager notificationManager;
  private NotificationManager notifManager;

  /**
   * Extra set to true on whichever intent is launched, so the target screen can tell it was opened
   * from a notification.
   */
  public final static String FROM_NOTIFICATION = "NotificationsGenerator.FromNotification";
  /**
   * Every alert is posted under this same id, so a new alert replaces the one still showing
   * instead of stacking.
   */
  final int notificationId = 826;
  /**
   * Tab indexes written into the tab_index extra for Home-targeted alerts: news-style alerts use 0
   * and messages use 1.
   */
  public static final int INBOX_TAB_INDEX_FOR_NEWS = 0;
  public static final int INBOX_TAB_INDEX_FOR_MESSAGES = 1;

  public NotificationsGenerator(Context context) {
    this.context = context;
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public void showNotification(Alert alert) {
    int currentNotificationId = notificationId;
    // The alert description becomes the title and the app name the body text; a null alert type
    // throws in createPendingIntent.
    Notification notification = createNotification(alert.getDescription(), alert.getAlertType(), context);
    sendNotification(notification, currentNotificationId);
  }

  private int generateRandomNotificationId() {
    String currentTimestamp = String.valueOf(new Date().getTime());
    return Integer.valueOf(currentTimestamp.substring(currentTimestamp.length() - 5));
  }

  private Notification generateNotification(String text, AlertType alertType) {

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

    builder.setContentTitle(context.getString(R.string.app_name));

    builder.setContentText(text);

    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));

    builder.setDefaults(Notification.DEFAULT_ALL);

    builder.setAutoCancel(true);

    builder.setWhen(System.currentTimeMillis())

        .setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.club_vips_logo_borders)).getBitmap());

    builder.setSmallIcon(getSmallIconNotification());

    builder.setContentIntent(createPendingIntent(context, alertType));

    return builder.build();
  }

  /**
   * Uses the context argument, not the field, both to look up the notification service and to
   * build the notification.
   */
  public Notification createNotification(String text, AlertType alertType, Context context) {

    Notification notification;

    if (notifManager == null) {
      notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    String CHANNEL_ID = "vips_channel";
    // Vibration timings in milliseconds, alternating wait and vibrate and starting with a 100 ms
    // wait, nine entries in all.
    long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};

    // From API 26 a notification needs a channel. The channel is created only if missing, and
    // Android keeps a channel's importance and vibration settings fixed once created, so changing
    // the pattern later does not alter an existing channel.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel mChannel = notifManager.getNotificationChannel(CHANNEL_ID);
      if (mChannel == null) {
        mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(pattern);
        notifManager.createNotificationChannel(mChannel);
      }
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
      PendingIntent pendingIntent = createPendingIntent(context, alertType);
      builder.setContentTitle(text)
          .setSmallIcon(getSmallIconNotification())
          .setContentText(context.getString(R.string.app_name))
          .setDefaults(Notification.DEFAULT_ALL)
          .setAutoCancel(true)
          .setContentIntent(pendingIntent)
          .setTicker(text)
          .setVibrate(pattern);

      notification = builder.build();
    } else {
      // Before O the channel id is ignored, and PRIORITY_HIGH with default sound and vibration is
      // what makes the notification prominent.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
      PendingIntent intent = createPendingIntent(context, alertType);
      builder.setContentTitle(text)
          .setSmallIcon(getSmallIconNotification())
          .setContentText(context.getString(R.string.app_name))
          .setDefaults(Notification.DEFAULT_ALL)
          .setAutoCancel(true)
          .setContentIntent(intent)
          .setTicker(text)
          .setVibrate(pattern)
          .setPriority(NotificationCompat.PRIORITY_HIGH);
      notification = builder.build();
    }

    return notification;
  }

  /**
   * Devices below Lollipop use the mipmap logo, and later versions use the drawable icon.
   */
  private int getSmallIconNotification() {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

      return R.mipmap.club_vips_logo_android_notification;
    } else {

      return R.drawable.ic_vips_floating_action_button;
    }
  }

  private PendingIntent createPendingIntent(Context context, AlertType alertType) {
    int tabToNavigate = 0;
    boolean startWithSectionNotification = false;
    // The section starts as the alert type's own; MESSAGES and NEWS force NEWS, NONE and unknown
    // types force HOME, and PROMOS keeps its own. A null type throws here.
    HomeSection section = alertType.getHomeSection();
    Class secondActivity;
    switch (alertType) {
      case EUROVIPS_BILLS:
        secondActivity = EuroVIPSBillsActivity.class;
        break;
      case PROMOS:
        secondActivity = HomeActivity.class;
        startWithSectionNotification = true;
        tabToNavigate = INBOX_TAB_INDEX_FOR_NEWS;
        break;
      case MESSAGES:
        secondActivity = HomeActivity.class;
        section = HomeSection.NEWS;
        startWithSectionNotification = true;
        tabToNavigate = INBOX_TAB_INDEX_FOR_MESSAGES;
        break;
      case NEWS:
        secondActivity = HomeActivity.class;
        section = HomeSection.NEWS;
        startWithSectionNotification = true;
        tabToNavigate = INBOX_TAB_INDEX_FOR_NEWS;
        break;
      case ORDERS:
        secondActivity = OrdersActivity.class;
        break;
      case RESERVES:
        secondActivity = MyReservationsActivity.class;
        break;
      case EUROVIPS_CATEGORY:
        secondActivity = EuroVIPSCategoryActivity.class;
        break;
      case PERSONAL_DATA:
        secondActivity = PersonalDataActivity.class;
        break;
      case NONE:
      default:
        secondActivity = HomeActivity.class;
        section = HomeSection.HOME;
        break;
    }

    // HomeActivity always sits at the bottom of the stack with the section position, so pressing
    // back from a second screen returns home.
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    Intent resultIntent = new Intent(context, HomeActivity.class);
    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    resultIntent.putExtra("drawerLayoutActivity:extraSection", section.getPosition());
    stackBuilder.addNextIntent(resultIntent);

    // Types with their own screen push it on top; Home-targeted types only put section and tab
    // extras on the home intent when startWithSectionNotification is set. For example, ORDERS
    // yields Home then Orders, and MESSAGES yields one Home intent with section NEWS and tab 1.
    if (secondActivity != HomeActivity.class) {
      resultIntent = new Intent(context, secondActivity);
      resultIntent.putExtra(FROM_NOTIFICATION, true);
      stackBuilder.addNextIntent(resultIntent);
    } else {

      if (startWithSectionNotification) {

        resultIntent.putExtra(FROM_NOTIFICATION, true);
        resultIntent.putExtra("com.torravio.HomeActivity:section_notif", section.getPosition());
        resultIntent.putExtra("com.torravio.HomeActivity:tab_index", tabToNavigate);
      }
    }

    // resultIntent now points at the top intent, so the alert code goes to OrdersActivity in the
    // ORDERS case and to HomeActivity in the MESSAGES case.
    resultIntent.putExtra("AutenticatedActivity:pendingSection", alertType.getCode());

    // Gets a PendingIntent containing the entire back stack
    return stackBuilder.getPendingIntent(0,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Because showNotification always uses 826, passing that id clears the current alert
   * notification.
   */
  public void deleteNotification(int id){
    notificationManager.cancel(id);
  }

  private void sendNotification(Notification notification, int id) {
    notificationManager.notify(id, notification);
  }
}
