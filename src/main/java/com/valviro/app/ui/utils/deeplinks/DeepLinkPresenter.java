package com.valviro.app.ui.utils.deeplinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authentication.register.RegisterActivity;
import com.valviro.app.ui.authentication.splash.SplashActivity;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.utils.UrlParseUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class which provides utility methods for launching "each" application-screen if has DeepLink Request.
 */

public class DeepLinkPresenter {

  private static final String TAG = DeepLinkPresenter.class.toString();

  SessionManager sessionManager;
  private static final String URL_QUERY_SYM = "?";

  private DeepLinkScreenLauncher deepLinkScreenLauncher;
  /**
   * Set by whichever check ran last. It stays null until one matches, and then loadDeepLinkScreen
   * opens the splash screen.
   */
  private DeepLinkHolder deepLinkHolder;

  public DeepLinkPresenter(SessionManager sessionManager, DeepLinkScreenLauncher deepLinkScreenLauncher) {
    this.sessionManager = sessionManager;
    this.deepLinkScreenLauncher = deepLinkScreenLauncher;
  }

  /**
   * Main method called from extern components. It checks if there is an SCHEME or FACEBOOK received
   */
  public void loadDeepLinkScreen() {
    if (deepLinkHolder == null || deepLinkHolder
        .getModule() == null) { //Check if the initial navigation is from DeepLinkCaller or via DeepLink urlScheme
      startLauncherApp();
    } else {

      // "register" and "membership" open RegisterActivity with no session check, each with a
      // boolean extra named after the module.
      if (deepLinkHolder.getModule().equals("register")) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("register", true);

        deepLinkScreenLauncher.launchScreen(RegisterActivity.class, bundle, deepLinkHolder.isFacebook());
      } else if (deepLinkHolder.getModule().equals("membership")) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("membership", true);

        deepLinkScreenLauncher.launchScreen(RegisterActivity.class, bundle, deepLinkHolder.isFacebook());
      } else {
        // Every other module needs a session. Without one, the module name and "code" go to the
        // login popup under the keys checkCallFromActivity reads back, so the screen opens after
        // login.
        if (sessionManager.hasSession()) {
          DeepLinksUtils.startRequestedScreen(deepLinkScreenLauncher, deepLinkHolder);
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("DEEPLINK_MODULE_TO_OPEN", deepLinkHolder.getModule());

          // Only "code" is carried over; any other query parameter is dropped.
          if (deepLinkHolder.getParams() != null && deepLinkHolder.getParams().containsKey("code")) {
            bundle.putString("code", deepLinkHolder.getParams().get("code"));
          }

          // The two-argument launch sends DEEPLINK_FACEBOOK_ORIGIN as false even for a Facebook
          // link.
          deepLinkScreenLauncher.launchScreen(LoginPopupActivity.class, bundle); //params to open a screen once logged
        }
      }
    }
  }

  private void startLauncherApp() {
    deepLinkScreenLauncher.launchScreen(SplashActivity.class);
  }

  /**
   * This method checks if there is a intent within the DeepLink scheme
   *
   * @param intent the intent received
   * @return if there is, modify the params to get the information and return if it has found or not
   */
  public boolean checkCallFromBrowserDeepLink(Intent intent) {

    // Only ACTION_VIEW with data counts. The host names the module, so a URI with host register
    // and query code=1 gives module "register" and params {code=1}.
    if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
      Uri uri = intent.getData();

      if (uri != null) {
        String target = uri.getHost();
        Map<String, String> params = null;

        try {
          params = UrlParseUtils.getParamsFromURLQuery(uri.getQuery());
        } catch (UnsupportedEncodingException e) {
          // params stays null, but the link still counts and opens without parameters.
          Log.e(TAG, "Bad query params encoding: " + e.getLocalizedMessage());
        }

        deepLinkHolder = new DeepLinkHolder(target, params);
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * This method is called when the calling is done from Activity.
   *
   * @param bundle The received bundle
   */
  public void checkCallFromActivity(Bundle bundle) {
    // A null bundle or one without the module key leaves the current holder as it is.
    if (bundle != null) {
      if (bundle.containsKey("DEEPLINK_MODULE_TO_OPEN")) {
        deepLinkHolder = new DeepLinkHolder(bundle.getString("DEEPLINK_MODULE_TO_OPEN"), null);

        if (bundle.containsKey("code")) {
          Map<String, String> extras = new HashMap<String, String>();
          extras.put("code", bundle.getString("code"));
          deepLinkHolder.setParams(extras);
        }
      }
    }
  }

  /**
   * This method checks if there is an intent from FACEBOOK
   *
   * @param targetUrl The Uri received
   * @return if there is, modify the params to get the information and return if it has found or not
   */
  public boolean checkCallFromFacebookDeepLink(Uri targetUrl) {
    if (targetUrl != null) {
      // Unlike the browser case, the module is the last path segment rather than the host.
      final String deeplinkModule = targetUrl.getLastPathSegment();
      String deeplinkQuery = null;

      Map<String, String> params = null;

      try {
        if (targetUrl.toString().contains(URL_QUERY_SYM)) { //It has a query (?key=value&key2=value2...)
          // Takes everything after the first '?' from the raw string, so ".../offers?code=1" gives
          // "code=1".
          deeplinkQuery = targetUrl.toString().substring(targetUrl.toString().indexOf(URL_QUERY_SYM) + 1, targetUrl.toString().length());
          params = UrlParseUtils.getParamsFromURLQuery(deeplinkQuery);
        }
      } catch (UnsupportedEncodingException e) {
        Log.e(TAG, "Bad query params encoding: " + e.getLocalizedMessage());
      }

      // Any non-null URI counts as a match. A null last segment leaves the module null, and
      // loadDeepLinkScreen then opens the splash screen.
      deepLinkHolder = new DeepLinkHolder(deeplinkModule, params);
      deepLinkHolder.setIsFacebook(true);
      return true;
    } else {
      return false;
    }
  }
}
