/*
 * Dismiss listener for the permission rationale dialog. Whenever that dialog goes away, by a
 * button or by being cancelled, it cancels the pending permission request.
 */
package com.valviro.app.ui.authentication.splash;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

class SplashActivity$2 implements DialogInterface.OnDismissListener {
  final SplashActivity activity;
  final PermissionToken token;

  SplashActivity$2(SplashActivity splashActivity, PermissionToken permissionToken) {
    activity = splashActivity;
    token = permissionToken;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    token.cancelPermissionRequest();
  }
}
