/*
 * Base activity that ties an analytics session to the activity's visible lifetime and forwards
 * tracking calls to an injected AnalyticsManager. onStart opens the session and onStop closes it.
 * Every event overload funnels into sendEvent, and the superclass hook onTrackEvent uses the same
 * path. A login records a general event, an EMMA event, and extra events chosen by card and user
 * type. Deferred Facebook app links are fetched and routed to the deep-link screen.
 */
package com.valviro.app.ui.common.activities;

import android.app.Activity;

import com.valviro.app.data.analytics.base.AnalyticsManager;
import com.valviro.app.ui.utils.deeplinks.DeepLinkActivity;
import com.facebook.applinks.AppLinkData;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;

import io.emma.android.EMMA;
import io.emma.android.model.EMMAEventRequest;

import java.util.Map;

import javax.inject.Inject;

public abstract class AnalyticsActivity extends BaseInjectableActivity {

  @Inject AnalyticsManager analyticsManager;

  @Override protected void onStart() {
    super.onStart();
    analyticsManager.startSession(this);
  }

  @Override protected void onStop() {
    super.onStop();

    analyticsManager.stopSession(this);
  }

  public void trackEvent(String category, String action, String label, Map<String, String> value) {
    analyticsManager.sendEvent(category, action, label, value);
  }

  public void trackEvent(String category, String action, String label) {
    // The short form always sends a null value map.
    trackEvent(category, action, label, null);
  }

  @Override protected void onTrackEvent(String category, String action, String label) {
    trackEvent(category, action, label);
  }

  /**
   * Tracks the events for a successful login.
   */
  public void trackLoginEvent(int cardType, int userType) {
    trackEvent("Login", "login/registro", "login");

    // An exception from EMMA tracking is caught and printed, so the card-type and user-type events
    // below are still sent.
    try {
      trackEmmaEvent("4ef7e13fed43b72859e6911972f2f7d4");
    } catch (Exception e) {
      e.printStackTrace();
    }

    CardTypeEnum cardTypeEnum = CardTypeEnum.fromCardType(cardType);
    // A Java switch on a null enum throws, so unknown card codes skip the card events. Only
    // CLASSIC, GOLD and PLATINUM send one.
    if (cardTypeEnum != null) {
      switch (cardTypeEnum) {
        case CLASSIC:
          trackEvent("Login Cl\u00e1sico", "usuario", "usuario-clasico");
          break;
        case GOLD:
          trackEvent("Login Oro", "usuario", "usuario-oro");
          break;
        case PLATINUM:
          trackEvent("Login Platino", "usuario", "usuario-platino");
          break;
      }
    }

    // Only EMPLOYEE adds an event; every other user type sends nothing here.
    switch (UserType.fromCode(userType)) {
      case EMPLOYEE:
        trackEvent("Login Empleado", "usuario", "usuario-empleado");
        break;
    }
  }

  public void trackEmmaEvent(String iEventCode) {
    EMMAEventRequest request = new EMMAEventRequest(iEventCode);
    EMMA.getInstance().trackEvent(request);
  }

  /**
   * Fetches the Facebook deferred app link data and, if there is any, opens its target
   * through the deep link activity.
   */
  protected void handleDeferredAppLink(final Activity activity) {
    AppLinkData.fetchDeferredAppLinkData(activity,
        new AppLinkData.CompletionHandler() {
          @Override public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
            // A null result means there is no deferred link, so nothing is opened.
            if (appLinkData != null) {
              DeepLinkActivity.navigateToDeepLinkingActivity(activity, appLinkData.getTargetUri());
            }
          }
        });
  }
}
