/*
 * A TextDialogFragment variant that stores its content, neutral and title text in the arguments
 * bundle. Its attachEventListener does nothing, so the listener comes through
 * setCompleteTextDialogFragmentInterface.
 */
package com.valviro.app.ui.common.forms.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

public class CompleteTextDialogFragment extends TextDialogFragment {

  public static CompleteTextDialogFragment newInstance(CharSequence contentText,
      CharSequence nuetralStringId, CharSequence titleStringId) {
    CompleteTextDialogFragment completeTextDialogFragment = new CompleteTextDialogFragment();

    // Keeping the texts in the arguments bundle lets them survive recreation of the fragment.
    Bundle bundle = new Bundle();
    bundle.putCharSequence("contentText", contentText);
    bundle.putCharSequence("nuetralStringId", nuetralStringId);
    bundle.putCharSequence("titleStringId", titleStringId);

    completeTextDialogFragment.setArguments(bundle);

    return completeTextDialogFragment;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    return dialog;
  }


  @Override protected void attachEventListener(Activity activity) {

  }

  /**
   * Sets the inherited cancelButtonText field directly.
   */
  public void setCancelButton(String cancelBtn) {
    this.cancelButtonText = cancelBtn;
  }

  public void setCompleteTextDialogFragmentInterface(
      CompleteTextDialogFragmentInterface completeTextDialogFragmentInterface) {
    setTextDialogFragmentEventListener(completeTextDialogFragmentInterface);
  }

  /**
   * Redeclares onCancel from TextDialogFragmentEvents without changing its signature.
   */
  public interface CompleteTextDialogFragmentInterface extends TextDialogFragmentEvents {
    @Override void onCancel();
  }
}
