/*
 * Wires the switch row's fields to the views in its inflated layout and clears them again. The
 * single-argument constructor uses the view itself as the search root. Each lookup is required, so
 * a missing id or a view of the wrong type throws during construction. The target is kept only so
 * that unbind can null the fields; a second unbind throws IllegalStateException.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceSwitch;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PaymentTextAndSwitchView_ViewBinding extends PaymentBaseTextView_ViewBinding {
  private PaymentTextAndSwitchView target;

  @UiThread
  public PaymentTextAndSwitchView_ViewBinding(PaymentTextAndSwitchView target) {
    this(target, target);
  }

  @UiThread
  public PaymentTextAndSwitchView_ViewBinding(PaymentTextAndSwitchView target, View source) {
    // The superclass binding runs first and handles the fields declared by the base view.
    super(target, source);

    this.target = target;

    target.leftText = Utils.findRequiredViewAsType(source, R.id.payment_left_text, "field 'leftText'", TypefaceTextView.class);
    target.rightSwitch = Utils.findRequiredViewAsType(source, R.id.payment_right_switch, "field 'rightSwitch'", TypefaceSwitch.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentTextAndSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast instead of clearing the
    // fields twice.
    this.target = null;

    target.leftText = null;
    target.rightSwitch = null;
    target.container = null;

    super.unbind();
  }
}
