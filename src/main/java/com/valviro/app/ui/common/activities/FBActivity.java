/*
 * Base for screens that log in through the Facebook SDK: subclasses call loginForReadPermissions
 * or loginForPublishPermissions and receive the outcome through three abstract hooks. A current
 * access token that has not expired short-circuits straight to onFBLoginSuccess. Otherwise the
 * shared LoginManager is registered with this activity's CallbackManager and the SDK login starts.
 * onActivityResult forwards results to the CallbackManager, which delivers them to
 * facebookCallback. Login calls must come after onCreate, since the CallbackManager is created
 * there.
 */
package com.valviro.app.ui.common.activities;

import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.ui.common.activities.holders.FacebookInfoHolder;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FacebookId;
import com.google.gson.Gson;

import java.util.Collections;

import javax.inject.Inject;

public abstract class FBActivity extends BaseActivity {

  private static final String PUBLISH_LOGIN_PERMISSIONS = "publish_actions";
  private static final String READ_LOGIN_PERMISSIONS = "public_profile, email, user_birthday";

  private CallbackManager callbackManager;
  private LoginManager loginManager;

  @Inject public FacebookEventsLogger facebookEventsLogger;
  @Inject Gson gson;
  @Inject @FacebookId StringPreference facebookIdPreference;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created once per instance; the null check keeps an existing manager if onCreate runs again
    // on the same object.
    if (callbackManager == null) {
      callbackManager = CallbackManager.Factory.create();
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  private void prepareLoginManager() {
    if (loginManager == null) {
      loginManager = LoginManager.getInstance();
    }
    // Registration happens on every login attempt and attaches facebookCallback to this activity's
    // CallbackManager.
    loginManager.registerCallback(callbackManager, facebookCallback);
  }

  /**
   * Initialised at construction, so it exists before any login can be started.
   */
  private FacebookCallback<LoginResult> facebookCallback = new FBActivity$1(this);

  public void loginForReadPermissions() {
    if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
      onFBLoginSuccess(AccessToken.getCurrentAccessToken());
    } else {
      prepareLoginManager();
      loginManager.logInWithReadPermissions(this, Collections.singletonList(READ_LOGIN_PERMISSIONS));
    }
  }

  public void loginForPublishPermissions() {
    if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
      onFBLoginSuccess(AccessToken.getCurrentAccessToken());
    } else {
      prepareLoginManager();
      loginManager.logInWithPublishPermissions(this, Collections.singletonList(PUBLISH_LOGIN_PERMISSIONS));
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Without this forwarding, the SDK never reports the login outcome to facebookCallback.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  public abstract void onFBLoginSuccess(AccessToken accessToken);

  public abstract void onFBLoginCancel();

  public abstract void onFBLoginError(String message);

  protected FBUser parseFBUser(GraphResponse response) {
    // The raw JSON body of the Graph response is parsed into a FacebookInfoHolder, which then
    // builds the FBUser.
    FacebookInfoHolder facebookInfoHolder = gson.fromJson(response.getRawResponse(), FacebookInfoHolder.class);
    return facebookInfoHolder.getFBUser();
  }
}
