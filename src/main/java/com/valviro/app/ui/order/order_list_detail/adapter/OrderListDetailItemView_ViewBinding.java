/*
 * Fills and clears the three text view fields of an OrderListDetailItemView: the constructor looks
 * each one up by id under a source view, and unbind sets them back to null.
 */
package com.valviro.app.ui.order.order_list_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderListDetailItemView_ViewBinding implements Unbinder {
  private OrderListDetailItemView target;

  @UiThread
  public OrderListDetailItemView_ViewBinding(OrderListDetailItemView target) {
    // With no separate source, the item view itself is searched, which suits a view that inflated
    // its layout into itself.
    this(target, target);
  }

  @UiThread
  public OrderListDetailItemView_ViewBinding(OrderListDetailItemView target, View source) {
    this.target = target;

    target.productUnits = Utils.findRequiredViewAsType(source, R.id.order_list_product_units, "field 'productUnits'", TypefaceTextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.order_list_product_description, "field 'productDescription'", TypefaceTextView.class);
    target.productAmount = Utils.findRequiredViewAsType(source, R.id.order_list_product_amount, "field 'productAmount'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListDetailItemView target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productUnits = null;
    target.productDescription = null;
    target.productAmount = null;
  }
}
