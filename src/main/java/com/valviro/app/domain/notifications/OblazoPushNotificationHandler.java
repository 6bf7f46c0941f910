/*
 * Converts a push-click intent from the Oblazo library into a stored alert.
 * manageNotificationPushIntent requires the push extra, parses it into a Push, and reads its data
 * string as an AlertExtra. It then builds an alert with an empty description, runs the save
 * interactor and posts a RemoteAlertReceivedEvent on the bus, in that order. The static helpers
 * that parse and build alerts can also be called without an instance.
 */
package com.valviro.app.domain.notifications;

import android.content.Intent;
import android.util.Log;

import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.AlertExtra;
import com.torravio.valviro.core.domain.PaymentAlert;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;
import com.torravio.valviro.core.interactors.events.RemoteAlertReceivedEvent;
import com.oblazo.commons.models.Push;
import com.squareup.otto.Bus;

import java.util.Date;

import org.json.JSONException;

/**
 * Turns Oblazo push-click intents into stored alerts. Unlike the GCM receiver, it never posts
 * a system notification.
 */
public class OblazoPushNotificationHandler {

  private static final String TAG = "OblazoPushNotificationHandler";
  private final SaveRemoteAlertInteractor saveRemoteAlertInteractor;
  private final InteractorExecutor interactorExecutor;
  private final Bus bus;

  public OblazoPushNotificationHandler(SaveRemoteAlertInteractor saveRemoteAlertInteractor,
      InteractorExecutor interactorExecutor, Bus bus) {
    this.saveRemoteAlertInteractor = saveRemoteAlertInteractor;
    this.interactorExecutor = interactorExecutor;
    this.bus = bus;
  }

  /**
   * Does nothing for a null intent or one without the push extra, and nothing either when the push
   * carries no data string.
   */
  public void manageNotificationPushIntent(Intent intentFromPushClick) {
    if (intentFromPushClick != null && intentFromPushClick.hasExtra("com.oblazo.android.EXTRA_PUSH")) {

      Push parcelable = pushFromIntent(intentFromPushClick);
      // instanceof is false for null, so a push that does not parse goes to the log branch.
      if (parcelable instanceof Push) {
        Push pushModel = parcelable;

        if (pushModel != null) {

          String pushData = pushModel.getData();
          if (pushData != null) {
            // The push data string is taken as the source of the alert's extra fields, including
            // its type.
            AlertExtra alertExtra = new AlertExtra(pushData);
            // Pushes carry no display text here, so the description is always the empty string.
            Alert alert = obtainAlertFromExtras(alertExtra, "");
            saveRemoteAlert(alert);
            sendRemoteAlertToApp(alert);
          }
        }
      } else {
        Log.d(TAG, "Indigital push not possible getParcelableExtra(PushModel.PUSH_EXTRA) like PushModel");
      }
    }
  }

  /**
   * The push the Oblazo SDK puts in the intent, serialized with toString; null when it does not
   * parse.
   */
  public static Push pushFromIntent(Intent intent) {
    // Returns null both when the extra is absent and when its text is not valid JSON, so callers
    // handle one failure value.
    String push = intent.getStringExtra(Push.EXTRA_PUSH);
    try {
      return push == null ? null : new Push(push);
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Returns null for null params; otherwise builds the alert the same way as a clicked push, with
   * an empty description.
   */
  public static Alert obtainAlertFromParams(String params) {
    Alert alert = null;
    if (params != null) {
      AlertExtra alertExtra = new AlertExtra(params);
      alert = obtainAlertFromExtras(alertExtra, "");
    }
    return alert;
  }

  /**
   * Unlike the receiver's private version this one calls getType without a null check, so a null
   * alertExtra throws. An empty type or "null" in any letter case falls back to the NONE code; for
   * example, "NULL" becomes the NONE code, while a non-numeric type still throws
   * NumberFormatException.
   */
  public static Alert obtainAlertFromExtras(AlertExtra alertExtra, String message) {

    String alertTypeExtra = String.valueOf(AlertType.NONE.getCode());
    Alert alert = null;

    if (alertExtra.getType() != null) {
      alertTypeExtra = alertExtra.getType();
    }
    AlertType alertType = AlertType.fromCode(Integer.valueOf(!alertTypeExtra.isEmpty() && !alertTypeExtra.equalsIgnoreCase("null") ? alertTypeExtra : String.valueOf(AlertType.NONE.getCode())));

    if (alertType == AlertType.PREPAIDCARD) {
      alert = new PaymentAlert();
      ((PaymentAlert) alert).setRead(false);
    } else {
      alert = new Alert();
    }
    alert.setDate(new Date());
    alert.setDescription(message);
    alert.setAlertType(alertType);

    return alert;
  }

  /**
   * Sets the alert on the shared interactor immediately before handing it to the executor.
   */
  private void saveRemoteAlert(Alert alert) {
    saveRemoteAlertInteractor.setAlert(alert);
    interactorExecutor.execute(saveRemoteAlertInteractor);
  }

  private void sendRemoteAlertToApp(Alert alert) {
    bus.post(new RemoteAlertReceivedEvent(alert));
  }
}
