/*
 * Shows a confirmation dialog with delete and cancel buttons and calls the callback's delete only
 * when the positive button is tapped; cancel just closes the dialog.
 */
package com.valviro.app.ui.authorized;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.valviro.app.R;

/**
 * Asks before deleting authorised users; the callback deletes only on accept.
 */
public class DeleteAuthorizedDialogFragment extends DialogFragment {

  /**
   * Set through the setter rather than through arguments, so it is null when the system re-creates
   * the fragment, and a tap then deletes nothing.
   */
  private DeleteAuthorizedDialogFragmentCallback callback;

  public static DeleteAuthorizedDialogFragment newInstance() {
    return new DeleteAuthorizedDialogFragment();
  }

  public void setDeleteAuthorizedDialogFragmentCallback(DeleteAuthorizedDialogFragmentCallback callback) {
    this.callback = callback;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setMessage(R.string.delete_authorized_question)
        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // The null check covers a dialog shown without a callback or rebuilt after
            // re-creation.
            if (callback != null) callback.delete();
          }
        })
        .setNegativeButton(R.string.cancel, null)
        .create();
  }

  public interface DeleteAuthorizedDialogFragmentCallback {
    void delete();
  }
}
