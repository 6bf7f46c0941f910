/*
 * Connects OrderView's annotated fields to the child views with matching ids and clears them again
 * on unbind. The constructor looks up each id in the source view and fails if a view is absent or
 * of the wrong type. unbind may be called only once; a second call throws because the target has
 * already been dropped.
 */
package com.valviro.app.ui.order.orders_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  @UiThread
  public OrderView_ViewBinding(OrderView target) {
    // With no separate source, the views are looked up inside the target itself, which is what
    // OrderView.init needs.
    this(target, target);
  }

  @UiThread
  public OrderView_ViewBinding(OrderView target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'date'", TypefaceTextView.class);
    target.statusIndicator = Utils.findRequiredView(source, R.id.orderStatusIndicator, "field 'statusIndicator'");
    target.state = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'state'", TypefaceTextView.class);
    target.unityIcon = Utils.findRequiredViewAsType(source, R.id.unityIcon, "field 'unityIcon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.statusIndicator = null;
    target.state = null;
    target.unityIcon = null;
  }
}
