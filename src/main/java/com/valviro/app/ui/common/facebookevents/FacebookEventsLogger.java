package com.valviro.app.ui.common.facebookevents;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

/**
 * Logs app events to Facebook. Deep linking events are logged only while enabled, i.e. while the
 * screen was opened from a Facebook deep link.
 */
public class FacebookEventsLogger {

  private final Application application;
  private boolean deepLinkingLogEnabled = false;

  @Inject public FacebookEventsLogger(Application application) {
    this.application = application;
  }

  public void logEvent(String eventName) {
    AppEventsLogger.newLogger(application).logEvent(eventName);
  }

  public void enableDeepLinkingLog(boolean enabled) {
    this.deepLinkingLogEnabled = enabled;
  }

  public void logDeepLinkingEvent(String eventName) {
    if (deepLinkingLogEnabled && eventName != null) {
      logEvent(eventName);
    }
  }
}
