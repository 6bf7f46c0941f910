package com.torravio.sushimenu.app.ui.customview.common;

import android.os.Build;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manage compatibility in different API versions about generate individual unique identification in
 *  all the app.
 */
public class ViewCompatUtil {

  /**
   * Starts at 1, so the first id handed out is 1.
   */
  private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

  public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver,
      ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {

    int apiVersion = android.os.Build.VERSION.SDK_INT;
    // API 16 and below use the older method name; both remove the same listener.
    if (apiVersion > Build.VERSION_CODES.JELLY_BEAN) {
      viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    } else {
      viewTreeObserver.removeGlobalOnLayoutListener(onGlobalLayoutListener);
    }
  }

  public static int generateViewId() {
    for (;;) {
      // Compare-and-set retries on contention, so two threads never get the same id; after
      // 16777215 the stored value goes back to 1.
      final int result = sNextGeneratedId.get();
      // Ids stay within 0x00FFFFFF (16777215)
      int newValue = result + 1;
      if (newValue > 0xFFFFFF)
        newValue = 1; // Roll over to 1, not 0.
      if (sNextGeneratedId.compareAndSet(result, newValue)) {
        return result;
      }
    }
  }
}
