/*
 * Binds and clears the two text fields of TicketDetailDiscountItemView. The constructor finds each
 * field by id under the source view and fails if a view is missing or of the wrong type. unbind
 * sets both fields back to null and may be called only once per binding.
 */
package com.valviro.app.ui.payandgo.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TicketDetailDiscountItemView_ViewBinding implements Unbinder {
  private TicketDetailDiscountItemView target;

  @UiThread
  public TicketDetailDiscountItemView_ViewBinding(TicketDetailDiscountItemView target) {
    // The row itself is the source searched for the child ids.
    this(target, target);
  }

  @UiThread
  public TicketDetailDiscountItemView_ViewBinding(TicketDetailDiscountItemView target,
      View source) {
    this.target = target;

    target.productDescription =
        Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productDescription'",
            TypefaceTextView.class);
    target.productAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_price,
        "field 'productAmount'", TypefaceTextView.class);
  }

  @Override @CallSuper public void unbind() {
    TicketDetailDiscountItemView target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productDescription = null;
    target.productAmount = null;
  }
}
