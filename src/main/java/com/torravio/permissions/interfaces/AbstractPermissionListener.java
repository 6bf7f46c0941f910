package com.torravio.permissions.interfaces;

import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.torravio.permissions.ui.PermissionsUIViews;

/**
 * Dexter listener for one permission: shows the rationale with the subclass strings, asks again
 * after a denial while retries remain (-1: no limit), and shows the denial feedback at the end.
 */
public abstract class AbstractPermissionListener implements PermissionListener {

  private final Activity mActivity;
  private int mRetries;

  public AbstractPermissionListener(Activity activity) {
    mActivity = activity;
  }

  public abstract int getPermissionRationaleTitle();

  public abstract int getPermissionRationaleMessage();

  public abstract int getPermissionDeniedFeedback();

  public abstract int getPermissionSettingsDeniedFeedback();

  public abstract int getNumRetry();

  /**
   * The final answer, after any retries.
   */
  protected void onPermissionResult(boolean allowed) {
  }

  @Override public void onPermissionGranted(PermissionGrantedResponse response) {
    onPermissionResult(true);
  }

  @Override public void onPermissionDenied(PermissionDeniedResponse response) {
    if (response.isPermanentlyDenied()) {
      // Only the app settings can grant it now
      PermissionsUIViews.showPermissionToast(mActivity,
          mActivity.getString(getPermissionSettingsDeniedFeedback()));
    } else if (getNumRetry() < 0 || mRetries < getNumRetry()) {
      mRetries++;
      Dexter.checkPermission(this, response.getPermissionName());
      return;
    } else {
      PermissionsUIViews.showPermissionToast(mActivity,
          mActivity.getString(getPermissionDeniedFeedback()));
    }
    onPermissionResult(false);
  }

  @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
      PermissionToken token) {
    PermissionsUIViews.showRationaleView(token, mActivity, getPermissionRationaleTitle(),
        getPermissionRationaleMessage());
  }
}
