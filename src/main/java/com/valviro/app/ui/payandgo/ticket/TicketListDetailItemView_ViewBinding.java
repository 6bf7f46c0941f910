/*
 * Binds and clears the three text fields of TicketListDetailItemView. The constructor finds each
 * field by id under the source view and fails on a missing or mistyped view. unbind sets all three
 * back to null and is allowed only once.
 */
package com.valviro.app.ui.payandgo.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TicketListDetailItemView_ViewBinding implements Unbinder {
  private TicketListDetailItemView target;

  @UiThread
  public TicketListDetailItemView_ViewBinding(TicketListDetailItemView target) {
    // The row itself is the root in which the three child ids are searched.
    this(target, target);
  }

  @UiThread
  public TicketListDetailItemView_ViewBinding(TicketListDetailItemView target, View source) {
    this.target = target;

    target.productUnits = Utils.findRequiredViewAsType(source, R.id.tv_product_units, "field 'productUnits'", TypefaceTextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productDescription'", TypefaceTextView.class);
    target.productAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productAmount'", TypefaceTextView.class);
  }

  @Override @CallSuper public void unbind() {
    TicketListDetailItemView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productUnits = null;
    target.productDescription = null;
    target.productAmount = null;
  }
}
