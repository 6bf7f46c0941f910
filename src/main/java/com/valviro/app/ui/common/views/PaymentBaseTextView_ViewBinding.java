/*
 * Sets the leftText field of a PaymentBaseTextView to the view with id payment_left_text, and
 * unbind sets it back to null. A binding can be unbound only once.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PaymentBaseTextView_ViewBinding implements Unbinder {
  private PaymentBaseTextView target;

  @UiThread
  public PaymentBaseTextView_ViewBinding(PaymentBaseTextView target) {
    // The view itself is the source, so the id is looked up among its own children.
    this(target, target);
  }

  @UiThread
  public PaymentBaseTextView_ViewBinding(PaymentBaseTextView target, View source) {
    this.target = target;

    target.leftText = Utils.findRequiredViewAsType(source, R.id.payment_left_text, "field 'leftText'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentBaseTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw on the check above.
    this.target = null;

    target.leftText = null;
  }
}
