/*
 * Login callback for FBActivity: each outcome forwards to the matching abstract hook and then
 * hides the progress indicator. A successful login also logs the login_Facebook event before its
 * hook runs.
 */
package com.valviro.app.ui.common.activities;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FBActivity$1 implements FacebookCallback<LoginResult> {
    final FBActivity activity;

    FBActivity$1(FBActivity activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(LoginResult loginResult) {
      activity.facebookEventsLogger.logEvent("login_Facebook");
      activity.onFBLoginSuccess(loginResult.getAccessToken());

      activity.hideProgress();
    }

    @Override public void onCancel() {
      activity.onFBLoginCancel();

      activity.hideProgress();
    }

    @Override public void onError(FacebookException e) {
      activity.onFBLoginError(e.getMessage());

      activity.hideProgress();
    }
  }
