/*
 * Checks and asks for runtime permissions for one activity through Dexter. A single request keeps
 * the retry and rationale logic of AbstractPermissionListener and reports its answer with a
 * request number. Several requests go straight to the caller's listener. Each ask replaces the
 * stored listener of the other kind, so continuePendingPermissionsRequestsIfPossible resumes only
 * the latest request.
 */
package com.torravio.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.torravio.permissions.interfaces.AbstractPermissionListener;
import com.torravio.permissions.interfaces.Permission;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;

/**
 * Asks through Dexter. Only the last request can be continued after the activity is rebuilt.
 */
public class PermissionCheckerImpl implements PermissionChecker {

  private final Activity mActivity;
  // Numbers the requests, so a listener knows which one it answers
  private int mRequestCount;
  private PermissionListener mPermissionListener;
  private MultiplePermissionsListener mMultiplePermissionsListener;

  public PermissionCheckerImpl(Activity activity) {
    mActivity = activity;
  }

  /**
   * With no permissions given, the loop does not run and the result is true.
   */
  @Override public boolean isAllGranted(Permission... reference) {
    for (Permission permission : reference) {
      if (!isGranted(permission)) {
        return false;
      }
    }
    return true;
  }

  @Override public boolean isGranted(Permission reference) {
    return ContextCompat.checkSelfPermission(mActivity, reference.getAndroidPermissionStringType())
        == PackageManager.PERMISSION_GRANTED;
  }

  @Override public void askForPermission(final UserPermissionRequestResponseListener userPermissionRequestResponseListener,
      final Permission permissionReference) {
    // The first request gets 1, the second 2, and so on. The number is captured here, so a late
    // answer still carries its own number.
    final int request = ++mRequestCount;
    // Clearing the multiple listener makes the resume call pick this single one.
    mMultiplePermissionsListener = null;
    mPermissionListener = new AbstractPermissionListener(mActivity) {
      @Override public int getPermissionRationaleTitle() {
        return permissionReference.getPermissionRationaleTitle();
      }

      @Override public int getPermissionRationaleMessage() {
        return permissionReference.getPermissionRationaleMessage();
      }

      @Override public int getPermissionDeniedFeedback() {
        return permissionReference.getPermissionDeniedFeedback();
      }

      @Override public int getPermissionSettingsDeniedFeedback() {
        return permissionReference.getPermissionSettingsDeniedFeedback();
      }

      @Override public int getNumRetry() {
        return permissionReference.getNumRetry();
      }

      @Override protected void onPermissionResult(boolean allowed) {
        userPermissionRequestResponseListener.onPermissionAllowed(allowed, request);
      }
    };
    Dexter.checkPermission(mPermissionListener, permissionReference.getAndroidPermissionStringType());
  }

  @Override public void askForPermissions(MultiplePermissionsListener multiplePermissionsListener,
      Permission... permission) {
    // Dexter takes the Android permission strings, in the same order as the arguments.
    String[] androidPermissions = new String[permission.length];
    for (int i = 0; i < permission.length; i++) {
      androidPermissions[i] = permission[i].getAndroidPermissionStringType();
    }
    mPermissionListener = null;
    mMultiplePermissionsListener = multiplePermissionsListener;
    // The caller's listener gets Dexter's answers directly, with no retries or denial toasts from
    // this class.
    Dexter.checkPermissions(multiplePermissionsListener, androidPermissions);
  }

  @Override public void continuePendingPermissionsRequestsIfPossible() {
    // After any ask only one of the two listeners is set, since each ask clears the other. Before
    // the first ask both are null and nothing happens.
    if (mMultiplePermissionsListener != null) {
      Dexter.continuePendingRequestsIfPossible(mMultiplePermissionsListener);
    } else if (mPermissionListener != null) {
      Dexter.continuePendingRequestIfPossible(mPermissionListener);
    }
  }
}
