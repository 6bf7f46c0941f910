/*
 * Positive-button handler of the rationale dialog. It closes the dialog first and then resumes the
 * permission request that the token is holding paused.
 */
package com.valviro.app.ui.authentication.splash;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

class SplashActivity$3 implements DialogInterface.OnClickListener {
  final SplashActivity activity;
  final PermissionToken token;

  SplashActivity$3(SplashActivity splashActivity, PermissionToken permissionToken) {
    activity = splashActivity;
    token = permissionToken;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    token.continuePermissionRequest();
  }
}
