/*
 * Butter Knife binding for OrderIconCustomView: the constructor finds order_text in the source
 * view and stores it in the widget's field, and unbind clears that field and drops the kept target
 * so the binding is released exactly once.
 */
package com.valviro.app.ui.order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderIconCustomView_ViewBinding implements Unbinder {
  private OrderIconCustomView target;

  @UiThread
  public OrderIconCustomView_ViewBinding(OrderIconCustomView target) {
    this(target, target);
  }

  @UiThread
  public OrderIconCustomView_ViewBinding(OrderIconCustomView target, View source) {
    this.target = target;

    target.orderText = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'orderText'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderIconCustomView target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderText = null;
  }
}
