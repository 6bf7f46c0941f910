/*
 * Supplies the base permission listener with this flow's string resources for denied feedback,
 * settings-denied feedback, rationale title and rationale message, plus an unlimited retry count.
 */
package com.torravio.permissions.listeners;

import android.app.Activity;

import com.torravio.permissions.R;
import com.torravio.permissions.interfaces.AbstractPermissionListener;

public class ContinueRequestPermissionListenerImpl extends AbstractPermissionListener {

  /**
   * The activity is passed unchanged to AbstractPermissionListener.
   */
  public ContinueRequestPermissionListenerImpl(Activity activity) {
    super(activity);
  }

  @Override public int getPermissionDeniedFeedback() {
    return R.string.continueRequestPermissionDeniedFeedback;
  }

  @Override public int getPermissionSettingsDeniedFeedback() {
    return R.string.continueRequestPermissionSettingsDeniedFeedback;
  }

  // -1: keep asking for the permission without a retry limit
  @Override public int getNumRetry() {
    return -1;
  }

  @Override public int getPermissionRationaleMessage() {
    return R.string.continueRequestPermissionRationaleMessage;
  }

  @Override public int getPermissionRationaleTitle() {
    return R.string.continueRequestPermissionRationaleTitle;
  }
}
