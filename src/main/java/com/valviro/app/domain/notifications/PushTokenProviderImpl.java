/*
 * Returns a push registration token, reusing the one kept in a string preference unless it is
 * empty or was saved under a different app version code. In either of those cases it registers
 * with Google Cloud Messaging using the sender id from resources. It then stores the new token
 * together with the current version code. getPushToken asks getRegistrationId first and only calls
 * requestNewToken when that gives an empty string. On an IOException or SecurityException nothing
 * is stored and null is returned.
 */
package com.valviro.app.domain.notifications;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valviro.app.R;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class PushTokenProviderImpl implements PushTokenProvider {

  private static final String TAG = PushTokenProviderImpl.class.getSimpleName();
  private Context context;
  private GoogleCloudMessaging gcm;
  private StringPreference pushToken;
  private IntPreference savedVersionCode;
  private int currentVersionCode;

  public PushTokenProviderImpl(Application context, GoogleCloudMessaging gcm,
      StringPreference pushToken, IntPreference savedVersionCode, int currentVersionCode) {

    this.context = context;
    this.gcm = gcm;
    this.pushToken = pushToken;
    this.savedVersionCode = savedVersionCode;
    this.currentVersionCode = currentVersionCode;
  }

  @Override public String getPushToken() {
    String registrationId = getRegistrationId();
    Log.i(TAG, "Registration Token present: " + !TextUtils.isEmpty(registrationId));

    if (TextUtils.isEmpty(registrationId)) {
      registrationId = requestNewToken();
    }

    return registrationId;
  }

  private String getRegistrationId() {
    if (TextUtils.isEmpty(pushToken.get())) {
      Log.i(TAG, "Registration not found.");
      return "";
    }

    // A token saved under version code 12 is treated as missing once the app runs as 13, so an
    // upgrade forces a fresh registration.
    if (currentVersionCode != savedVersionCode.get()) {
      Log.i(TAG, "App version changed.");
      return "";
    }

    return pushToken.get();
  }

  private String requestNewToken() {
    try {
      String token = gcm.register(context.getString(R.string.gcm_sender_id));
      Log.i(TAG, "Registation Token received.");
      // Token and version code are written together so the next getRegistrationId call sees a
      // matching version and reuses this token.
      pushToken.set(token);
      savedVersionCode.set(currentVersionCode);
      return token;
    } catch (IOException ex) {
      Log.e(TAG, ex.getMessage());
    } catch (SecurityException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    }
    // Reached only after a caught exception; callers get null here, unlike the empty string that
    // getRegistrationId uses for "no stored token".
    return null;
  }
}
