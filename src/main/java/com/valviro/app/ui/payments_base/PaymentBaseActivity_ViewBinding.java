/*
 * Connects PaymentBaseActivity's viewContainer to the payment container view, found in the
 * activity's window decor view or in a given root, and clears it again on unbind.
 */
package com.valviro.app.ui.payments_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class PaymentBaseActivity_ViewBinding implements Unbinder {
  private PaymentBaseActivity target;

  @UiThread
  public PaymentBaseActivity_ViewBinding(PaymentBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentBaseActivity_ViewBinding(PaymentBaseActivity target, View source) {
    this.target = target;

    target.viewContainer = Utils.findRequiredView(source, R.id.payment_activity_container, "field 'viewContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentBaseActivity target = this.target;
    // A second unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainer = null;
  }
}
