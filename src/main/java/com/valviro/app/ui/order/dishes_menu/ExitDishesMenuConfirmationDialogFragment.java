/*
 * Shows a dialog asking the user to confirm leaving the dishes menu. Accepting calls the host
 * activity's exit() and then dismisses; cancelling only dismisses. exit() runs only when the host
 * activity implements the nested callback interface. The theme is read while the dialog is built,
 * so setCustomTheme has to come before the dialog is shown.
 */
package com.valviro.app.ui.order.dishes_menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.valviro.app.R;

public class ExitDishesMenuConfirmationDialogFragment extends DialogFragment {
    /**
     * Zero, the field's default, means no custom theme was set, and the builder then falls back to
     * R.style.CustomAlertDialogTheme.
     */
    private int dialogThemeId;
    ExitDishesMenuConfirmationCallback callback;

    public interface ExitDishesMenuConfirmationCallback{
        void exit();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface leaves callback null, so the accept button
        // still dismisses but triggers nothing else.
        if (activity instanceof ExitDishesMenuConfirmationCallback){
            this.callback = (ExitDishesMenuConfirmationCallback) activity;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(), dialogThemeId != 0 ? dialogThemeId : R.style.CustomAlertDialogTheme);
        builder.setMessage(R.string.dishes_menu_exit_confirmation)
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (callback != null){
                            callback.exit();
                        }
                        // The dialog is dismissed after exit() returns, so exit() runs while this
                        // fragment is still showing.
                        ExitDishesMenuConfirmationDialogFragment.this.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ExitDishesMenuConfirmationDialogFragment.this.dismiss();
                    }
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * The value is only used in onCreateDialog, so calling this after the dialog has been created
     * has no effect on it.
     */
    public void setCustomTheme(int themeId) {
        this.dialogThemeId = themeId;
    }
}
