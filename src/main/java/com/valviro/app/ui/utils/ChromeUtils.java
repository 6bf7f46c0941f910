/*
 * Opens a URL in a Custom Tab whose toolbar is tinted with the app's main color. A color of 0 is
 * treated as unset and keeps the default toolbar.
 */
package com.valviro.app.ui.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

public class ChromeUtils {

  public static void openChrome(Activity context, String url) {
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    int color = ViewUtils.getMainColor(context);
    if (color != 0) {
      builder.setToolbarColor(color);
    }
    CustomTabsIntent customTabsIntent = builder.build();
    customTabsIntent.launchUrl(context, Uri.parse(url));
  }
}
