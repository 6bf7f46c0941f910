/*
 * Shows a yes/cancel alert asking the user to confirm deleting a card. On attach it keeps the host
 * activity as the callback if the activity implements DeleteCardConfirmationCallback. Pressing yes
 * invokes deleteCardConfirmation, and both buttons dismiss the dialog.
 */
package com.valviro.app.ui.oneclick;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class DeleteCardConfirmationDialogFragment extends DialogFragment {

    DeleteCardConfirmationCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the callback leaves it null, so pressing yes then only
        // closes the dialog.
        if (activity instanceof DeleteCardConfirmationCallback) {
            callback = (DeleteCardConfirmationCallback) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.valviro.app.R.style.DialogTheme);
        builder.setMessage(com.valviro.app.R.string.delete_card_confirmation)
            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (callback != null) {
                        callback.deleteCardConfirmation();
                    }
                    dismiss();
                }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dismiss();
                }
            });
        return builder.create();
    }


    /**
     * Implemented by the hosting activity so that it is told when the user presses yes.
     */
    public interface DeleteCardConfirmationCallback{
        void deleteCardConfirmation();
    }
}
