package com.valviro.app.ui.utils.deeplinks;

import android.os.Bundle;

import com.valviro.app.ui.home.HomeActivity;

/**
 * Opens the screen a deep link asks for once there is a session: the home screen, which picks the
 * module (and its "code") from the same keys the login popup carries.
 */
public class DeepLinksUtils {

  public static void startRequestedScreen(DeepLinkScreenLauncher launcher, DeepLinkHolder holder) {
    Bundle bundle = new Bundle();
    bundle.putString("DEEPLINK_MODULE_TO_OPEN", holder.getModule());
    if (holder.getParams() != null && holder.getParams().containsKey("code")) {
      bundle.putString("code", holder.getParams().get("code"));
    }
    launcher.launchScreen(HomeActivity.class, bundle, holder.isFacebook());
  }
}
