/*
 * Connects the two picker views of PrepaidCardRechargeBaseDialogFragment. The constructor finds
 * both ids in the given view and writes them into the target's package-private fields, and fails
 * if either view is missing or has the wrong type. unbind sets those fields back to null.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class PrepaidCardRechargeBaseDialogFragment_ViewBinding
    implements Unbinder {
  private PrepaidCardRechargeBaseDialogFragment target;

  @UiThread
  public PrepaidCardRechargeBaseDialogFragment_ViewBinding(
      PrepaidCardRechargeBaseDialogFragment target,
      View view) {
    this.target = target;
    target.pickerContainer =
        Utils.findRequiredViewAsType(view, R.id.charge_picker_layout, "field 'pickerContainer'",
            ViewGroup.class);
    target.chargeNumberPicker =
        Utils.findRequiredViewAsType(view, R.id.charge_picker, "field 'chargeNumberPicker'",
            NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCardRechargeBaseDialogFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.pickerContainer = null;
    target.chargeNumberPicker = null;
  }
}
