/*
 * Reports the outcome of a multi-permission request with one toast per permission. Granted
 * permissions are shown first, then denied ones, each message built from localized words placed
 * around the permission name. When a rationale is due, it opens one default rationale view and
 * hands it the request token.
 */
package com.torravio.permissions.listeners;

import android.content.Context;

import com.torravio.permissions.R;
import com.torravio.permissions.ui.PermissionsUIViews;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MultiplePermissionsListenerImpl implements MultiplePermissionsListener {

  /**
   * Used both to resolve the string resources and as the context for toasts and the rationale
   * view.
   */
  private final Context mContext;

  public MultiplePermissionsListenerImpl(Context context) {
    mContext = context;
  }

  /**
   * For a granted permission named android.permission.CAMERA, the toast reads the literal string,
   * a space, android.permission.CAMERA, a space, then the granted string. A report with no
   * responses shows no toast.
   */
  @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
    for (PermissionGrantedResponse response : report.getGrantedPermissionResponses()) {
      // Both resource strings are looked up again on every pass of the loop.
      String literal = mContext.getResources().getString(R.string.ggg_permission_literal);
      String granted = mContext.getResources().getString(R.string.ggg_permission_granted);

      String message = literal + " " + response.getPermissionName() + " " + granted;
      PermissionsUIViews.showPermissionToast(mContext, message);
    }
    for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
      String literal = mContext.getResources().getString(R.string.ggg_permission_literal);
      String denied = mContext.getResources().getString(R.string.ggg_permission_denied);

      String message = literal + " " + response.getPermissionName() + " " + denied;
      PermissionsUIViews.showPermissionToast(mContext, message);
    }
  }

  @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
      PermissionToken token) {
    // A single default rationale view is opened for the whole list, using the one token.
    for (PermissionRequest permission : permissions) {
      // Show a default ui to inform user
      PermissionsUIViews.showDefaultRationaleView(token, mContext);
      // Leaving after the first request means an empty list opens no view and the token is never
      // handed on.
      break;
    }
  }
}
