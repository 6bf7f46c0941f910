/*
 * ButterKnife view binding for UnificationPaymentBaseActivity. It finds the fragment container in
 * the view tree and stores it as viewContainer, and unbind nulls that field. A binding can be
 * unbound only once.
 */
package com.valviro.app.ui.payments_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class UnificationPaymentBaseActivity_ViewBinding implements Unbinder {
  private UnificationPaymentBaseActivity target;

  @UiThread
  public UnificationPaymentBaseActivity_ViewBinding(UnificationPaymentBaseActivity target) {
    // With no source view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnificationPaymentBaseActivity_ViewBinding(UnificationPaymentBaseActivity target, View source) {
    this.target = target;

    // findRequiredView throws when fragment_container is missing, using this text in its message.
    target.viewContainer = Utils.findRequiredView(source, R.id.fragment_container, "field 'viewContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnificationPaymentBaseActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainer = null;
  }
}
