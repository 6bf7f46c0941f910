/*
 * Receives push broadcasts and turns those whose title matches a configured string into alerts. On
 * each broadcast the receiver first injects its dependencies once from the application graph, then
 * filters out registration responses and foreign pushes. It reads the "extra" JSON for the alert
 * type, builds an Alert or PaymentAlert stamped with the current time, and hands it on in a fixed
 * order: the save interactor runs, the event goes on the bus, and the notifications generator
 * shows it.
 */
package com.valviro.app.domain.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.AlertExtra;
import com.torravio.valviro.core.domain.PaymentAlert;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;
import com.torravio.valviro.core.interactors.events.RemoteAlertReceivedEvent;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.util.Date;

import javax.inject.Inject;

public class GcmBroadcastReceiver extends BroadcastReceiver {

  private static final String REGISTRATION_ID = "registration_id";
  private static final String TAG = GcmBroadcastReceiver.class.toString();
  private static final String PUSH_EXTRA_KEY = "extra";
  private static final String PUSH_MESSAGE_KEY = "message";
  private static final String PUSH_TITLE_KEY = "title";
  private static final String EXTRA = "extra";

  /**
   * Package-private so the injection adapter in this package can assign them directly.
   */
  @Inject SaveRemoteAlertInteractor saveRemoteAlertInteractor;
  @Inject InteractorExecutor interactorExecutor;
  @Inject NotificationsGenerator notificationsGenerator;
  @Inject Bus bus;

  /**
   * Guards injection so repeated onReceive calls on one instance inject only once.
   */
  private boolean graphInjected = false;

  @Override public void onReceive(Context context, Intent intent) {

    // Must run before anything below, since every injected field is null until then.
    initGraphInject(context);

    // Skips null intents, intents without extras, and registration responses that carry
    // registration_id.
    if (intent != null && intent.getExtras() != null && !intent.getExtras().containsKey(REGISTRATION_ID)) {

      Bundle extras = intent.getExtras();
      for (String key : extras.keySet()) {
      }

      String magentoPushNotificationTitle = context.getResources().getString(R.string.magento_push_notification_title);
      // Only an exact, case-sensitive match with the resource string counts as a push to handle;
      // any other title is ignored silently.
      boolean pushReceivedIsFromMagento = intent.hasExtra(PUSH_TITLE_KEY) && intent.getStringExtra(PUSH_TITLE_KEY).equals(magentoPushNotificationTitle);

      if (pushReceivedIsFromMagento) {
        AlertExtra alertExtra = getAlertExtraFromIntent(intent);
        // The message extra becomes the alert description and may be null if absent.
        Alert alert = obtainAlertFromExtras(alertExtra, intent.getStringExtra(PUSH_MESSAGE_KEY));
        handleRemoteAlertReceived(alert);
      }
    }
  }

  private Alert obtainAlertFromExtras(AlertExtra alertExtra, String message) {

    String alertTypeExtra = String.valueOf(AlertType.NONE.getCode());
    Alert alert;

    // Falls back to the NONE code when the JSON is missing or has no type; a non-numeric type
    // makes Integer.valueOf throw NumberFormatException out of onReceive.
    if (alertExtra != null && alertExtra.getType() != null) {
      alertTypeExtra = alertExtra.getType();
    }
    AlertType alertType = AlertType.fromCode(Integer.valueOf(alertTypeExtra));

    // Prepaid card alerts get the PaymentAlert subtype and start unread; every other type uses a
    // plain Alert.
    if (alertType == AlertType.PREPAIDCARD) {
      alert = new PaymentAlert();
      ((PaymentAlert) alert).setRead(false);
    } else {
      alert = new Alert();
    }
    // The date is the moment of receipt, not any time carried by the push.
    alert.setDate(new Date());
    alert.setDescription(message);
    alert.setAlertType(alertType);

    return alert;
  }

  private AlertExtra getAlertExtraFromIntent(Intent intent) {
    String jsonExtra = intent.getStringExtra(EXTRA);
    // Gson returns null for a null string, which obtainAlertFromExtras accepts and maps to the
    // NONE fallback.
    return new Gson().fromJson(jsonExtra, AlertExtra.class);
  }

  /**
   * The save is handed to the executor before the bus event and the system notification.
   */
  private void handleRemoteAlertReceived(Alert alert) {
    saveRemoteAlert(alert);
    sendRemoteAlertToApp(alert);
    notifyRemoteAlert(alert);
  }

  private void saveRemoteAlert(Alert alert) {
    saveRemoteAlertInteractor.setAlert(alert);
    // The interactor is one shared instance, so the alert must be set on it right before execute.
    interactorExecutor.execute(saveRemoteAlertInteractor);
  }

  private void sendRemoteAlertToApp(Alert alert) {
    bus.post(new RemoteAlertReceivedEvent(alert));
  }

  private void notifyRemoteAlert(Alert alert) {
    notificationsGenerator.showNotification(alert);
  }

  private void initGraphInject(Context context) {
    if (!graphInjected) {
      // The cast requires the application object to be ValviRoApp; any other Application type
      // throws ClassCastException.
      ValviRoApp app = (ValviRoApp) context.getApplicationContext();
      app.inject(this);
      graphInjected = true;
    }
  }
}
