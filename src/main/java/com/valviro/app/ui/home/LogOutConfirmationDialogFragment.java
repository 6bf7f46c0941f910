/*
 * Asks the user to confirm logging out, using the dialog theme of the hosting activity's card
 * type. The host is captured as a callback in onAttach, and the continue button calls
 * logoutFromCloseSession on it before dismissing. Cancel only dismisses.
 */
package com.valviro.app.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.common.activities.BaseThemeActivity;

public class LogOutConfirmationDialogFragment extends DialogFragment {

  LogOutConfirmationCallback callback;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the activity does not implement the callback, it stays null and the continue button only
    // dismisses the dialog.
    if (activity instanceof LogOutConfirmationCallback) {
      this.callback = (LogOutConfirmationCallback) activity;
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The host must be a BaseThemeActivity; any other activity makes this cast throw
    // ClassCastException.
    VIPSThemeEnum vipsThemeEnum =
        ((BaseThemeActivity) getActivity()).getVipsThemeFromCardType();

    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity(), vipsThemeEnum.getDialogThemeId());
    builder.setMessage(R.string.home_logout_confirmation)
        .setPositiveButton(R.string.home_logout_confirmation_button_continue,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                if (callback != null) {
                  callback.logoutFromCloseSession();
                }
                dismiss();
              }
            })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dismiss();
          }
        });
    // Create the AlertDialog object and return it
    return builder.create();
  }

  public interface LogOutConfirmationCallback {
    void logoutFromCloseSession();
  }
}
