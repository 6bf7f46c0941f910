/*
 * Wires the amount row's edit text and container to views found in its layout, and clears them on
 * unbind. Both lookups are required, so a missing id or wrong view type throws when binding.
 * Base-class fields are bound by the superclass binding, which runs first.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceEditText;

public class PaymentTextViewAndEditText_ViewBinding extends PaymentBaseTextView_ViewBinding {
  private PaymentTextViewAndEditText target;

  @UiThread
  public PaymentTextViewAndEditText_ViewBinding(PaymentTextViewAndEditText target) {
    this(target, target);
  }

  @UiThread
  public PaymentTextViewAndEditText_ViewBinding(PaymentTextViewAndEditText target, View source) {
    super(target, source);

    this.target = target;

    target.rightEditText = Utils.findRequiredViewAsType(source, R.id.payment_right_edittext, "field 'rightEditText'", TypefaceEditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentTextViewAndEditText target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightEditText = null;
    target.container = null;

    // Own fields are cleared before the superclass clears the base fields.
    super.unbind();
  }
}
