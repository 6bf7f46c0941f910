package com.valviro.app.ui.common.fragments;

import android.os.Bundle;
import android.view.View;

import com.valviro.app.ui.common.drawable.ColorizedBitmapDrawable;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;

/**
 * Menu section with a header image as background. The header url and the pending alerts travel in
 * the arguments (see createHeaderArguments).
 */
public abstract class HeaderSectionFragment extends DaggerFragment {

  public static final String ARG_HEADER_URL = "com.torravio.HeaderSectionFragment.header_url";
  public static final String ARG_ALERTS = "com.torravio.HeaderSectionFragment.alerts";

  public String headerUrl;
  protected Alert[] alerts;

  private PushNotificationConsumedCallback pushNotificationConsumedCallback;

  protected static Bundle createHeaderArguments(String headerUrl, Alert... alerts) {
    Bundle args = new Bundle();
    args.putString(ARG_HEADER_URL, headerUrl);
    args.putSerializable(ARG_ALERTS, alerts);
    return args;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      headerUrl = getArguments().getString(ARG_HEADER_URL);
      Object[] args = (Object[]) getArguments().getSerializable(ARG_ALERTS);
      if (args != null) {
        alerts = new Alert[args.length];
        System.arraycopy(args, 0, alerts, 0, args.length);
      }
    }
  }

  /**
   * Loads the header image as the view's background, cropped to the view, with the shadow starting
   * at shadowTop.
   */
  public void loadBackground(String url, ImageLoaderWrapper imageLoader, View view, int shadowTop) {
    if (getActivity() == null) return;
    ColorizedBitmapDrawable drawable = new ColorizedBitmapDrawable(getActivity(), imageLoader);
    drawable.setShadowTop(shadowTop);
    drawable.apply(url, view);
  }

  public void setPushNotificationConsumedCallback(PushNotificationConsumedCallback callback) {
    this.pushNotificationConsumedCallback = callback;
  }

  /**
   * Clears the prepaid card badge of the drawer.
   */
  protected void clearAlerts() {
    if (pushNotificationConsumedCallback != null) {
      pushNotificationConsumedCallback.onPrepaidNotificationConsumed();
    }
  }

  /**
   * Clears the whole badge of each type in the drawer.
   */
  protected void notifyAlertsConsumed(AlertType[] alertTypes) {
    if (pushNotificationConsumedCallback != null) {
      pushNotificationConsumedCallback.onNotificationConsumed(-1, alertTypes);
    }
  }

  public interface PushNotificationConsumedCallback {
    void onNotificationConsumed(int itemsToDelete, AlertType... alertTypes);

    void onPrepaidNotificationConsumed();
  }
}
