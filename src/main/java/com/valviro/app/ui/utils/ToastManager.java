/*
 * Shows short toasts from string resources, using the context it was built with.
 */
package com.valviro.app.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastManager {

  private final Context context;

  public ToastManager(Context context) {
    this.context = context;
  }

  public void showToast(int stringResId) {
    Toast.makeText(context, stringResId, Toast.LENGTH_SHORT).show();
  }
}
