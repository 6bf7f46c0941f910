package com.valviro.app.ui.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.view.View;

/**
 * The app's view compatibility helpers, on top of the shared ones of the sushi menu library
 * (removeOnGlobalLayoutListener, generateViewId).
 */
public class ViewCompatUtil extends com.torravio.sushimenu.app.ui.customview.common.ViewCompatUtil {

  public static boolean isVersionAboveJellyBean() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  public static void setBackground(View view, Drawable drawable) {
    if (isVersionAboveJellyBean()) {
      view.setBackground(drawable);
    } else {
      view.setBackgroundDrawable(drawable);
    }
  }

  public static void applyBackground(ActionBar actionBar, Drawable drawable) {
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(drawable);
    }
  }
}
