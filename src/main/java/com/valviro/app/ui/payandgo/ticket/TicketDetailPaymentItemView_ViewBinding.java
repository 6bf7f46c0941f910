/*
 * Binds and clears the two text fields of TicketDetailPaymentItemView. The constructor finds each
 * field by id under the source view, failing on a missing or mistyped view. unbind sets both
 * fields back to null and may run only once.
 */
package com.valviro.app.ui.payandgo.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TicketDetailPaymentItemView_ViewBinding implements Unbinder {
  private TicketDetailPaymentItemView target;

  @UiThread
  public TicketDetailPaymentItemView_ViewBinding(TicketDetailPaymentItemView target) {
    // Uses the row itself as the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public TicketDetailPaymentItemView_ViewBinding(TicketDetailPaymentItemView target, View source) {
    this.target = target;

    target.productDescription =
        Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productDescription'",
            TypefaceTextView.class);
    target.productAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productAmount'", TypefaceTextView.class);
  }

  @Override @CallSuper public void unbind() {
    TicketDetailPaymentItemView target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productDescription = null;
    target.productAmount = null;
  }
}
