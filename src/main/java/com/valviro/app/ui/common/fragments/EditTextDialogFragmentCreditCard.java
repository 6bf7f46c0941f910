/*
 * Builds a dialog with one single-line text field and OK and Cancel buttons. newInstance stores
 * the title and hint in the arguments, and onCreateDialog reads them back when the dialog is
 * built. The caller sets the listener and the theme as plain fields before showing it. Either
 * button reports to the listener, if one is set, and then closes the dialog.
 */
package com.valviro.app.ui.common.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.valviro.app.R;

/**
 * Asks for one line of text (the alias of a new credit card) and hands it to the events listener.
 */
public class EditTextDialogFragmentCreditCard extends DialogFragment {

  private static final String ARG_TITLE = "com.torravio.EditTextDialogFragmentCreditCard.title";
  private static final String ARG_HINT = "com.torravio.EditTextDialogFragmentCreditCard.hint";

  private EditTextDialogFragmentEvents editTextDialogFragmentEvents;
  /**
   * -1 means no custom theme. onCreateDialog uses the value only when it is above zero, so 0 also
   * falls back to Theme_AlertDialogCustom.
   */
  private int customTheme = -1;

  public static EditTextDialogFragmentCreditCard newInstance(String title, String hint) {
    EditTextDialogFragmentCreditCard fragment = new EditTextDialogFragmentCreditCard();
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_HINT, hint);
    fragment.setArguments(args);
    return fragment;
  }

  public void setCustomTheme(int customTheme) {
    this.customTheme = customTheme;
  }

  public void setEditTextDialogFragmentEvents(EditTextDialogFragmentEvents events) {
    this.editTextDialogFragmentEvents = events;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
        customTheme > 0 ? customTheme : R.style.Theme_AlertDialogCustom);
    final EditText editText = new EditText(getActivity());
    editText.setSingleLine(true);
    // Without arguments, as when the fragment is made with its plain constructor, the dialog has
    // no title and the field has no hint.
    if (getArguments() != null) {
      builder.setTitle(getArguments().getString(ARG_TITLE));
      editText.setHint(getArguments().getString(ARG_HINT));
    }
    builder.setView(editText);
    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        if (editTextDialogFragmentEvents != null) {
          // The text is passed as typed, with no trimming, and it may be empty.
          editTextDialogFragmentEvents.onAccept(editText.getText().toString());
        }
        // The dialog is dismissed after the listener returns, and also when no listener is set.
        dismiss();
      }
    });
    builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        if (editTextDialogFragmentEvents != null) {
          editTextDialogFragmentEvents.onCancel();
        }
        dismiss();
      }
    });
    return builder.create();
  }

  public interface EditTextDialogFragmentEvents {
    void onAccept(String message);

    void onCancel();
  }
}
