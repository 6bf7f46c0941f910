/*
 * Declares separate callbacks for a dialog's positive and negative choices.
 */
package com.valviro.app.ui.update;

public interface UpdateDialogCallback {
  void onPositive();
  void onNegative();
}
