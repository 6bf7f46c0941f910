/*
 * Shows the permission UI: a rationale dialog that continues or cancels a pending Dexter request,
 * and short toasts with feedback text.
 */
package com.torravio.permissions.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.torravio.permissions.R;

public class PermissionsUIViews {

  /**
   * Uses the generic rationale title and message for permissions that have no strings of their
   * own.
   */
  public static void showDefaultRationaleView(PermissionToken token, Context context) {
    showRationaleView(token, context, R.string.ggg_permission_rationale_title,
        R.string.ggg_permission_rationale_message);
  }

  /**
   * OK continues the request; cancel or any other way out of the dialog cancels it.
   */
  public static void showRationaleView(final PermissionToken token, Context context, int title,
      int message) {
    // Title and message are string resource ids, not text.
    new AlertDialog.Builder(context).setTitle(title)
        .setMessage(message)
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            token.cancelPermissionRequest();
          }
        })
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            token.continuePermissionRequest();
          }
        })
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override public void onDismiss(DialogInterface dialog) {
            // Closing the dialog with back also lands here, so the request does not stay waiting.
            token.cancelPermissionRequest();
          }
        })
        .show();
  }

  /**
   * Shows text that has already been resolved, as a short toast.
   */
  public static void showPermissionToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }
}
