/*
 * Binding helper that connects the header text view to the pending-to-pay header view and releases
 * it again. Constructing the helper binds the view. unbind clears the field and may be called only
 * once.
 */
package com.valviro.app.ui.payandgo.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TicketPaymentPendingToPayAmountHeaderView_ViewBinding implements Unbinder {
  private TicketPaymentPendingToPayAmountHeaderView target;

  @UiThread
  public TicketPaymentPendingToPayAmountHeaderView_ViewBinding(
      TicketPaymentPendingToPayAmountHeaderView target) {
    this(target, target);
  }

  @UiThread
  public TicketPaymentPendingToPayAmountHeaderView_ViewBinding(
      TicketPaymentPendingToPayAmountHeaderView target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view there is not a TypefaceTextView.
    target.ticketPendingTotalText = Utils.findRequiredViewAsType(source, R.id.ticket_payment_header_text, "field 'ticketPendingTotalText'", TypefaceTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TicketPaymentPendingToPayAmountHeaderView target = this.target;
    // A second unbind is refused, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketPendingTotalText = null;
  }
}
