/*
 * Binding helper that sets the pending-total header's text view field when it is constructed and
 * clears it on unbind. The single-argument constructor uses the view itself as the place to
 * search.
 */
package com.valviro.app.ui.payandgo.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TicketPaymentPendingTotalAmountHeaderView_ViewBinding implements Unbinder {
  private TicketPaymentPendingTotalAmountHeaderView target;

  @UiThread
  public TicketPaymentPendingTotalAmountHeaderView_ViewBinding(
      TicketPaymentPendingTotalAmountHeaderView target) {
    this(target, target);
  }

  @UiThread
  public TicketPaymentPendingTotalAmountHeaderView_ViewBinding(
      TicketPaymentPendingTotalAmountHeaderView target, View source) {
    this.target = target;

    // Fails immediately if the inflated layout has no TypefaceTextView with this id.
    target.ticketTotalText = Utils.findRequiredViewAsType(source, R.id.ticket_total_header_text, "field 'ticketTotalText'", TypefaceTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TicketPaymentPendingTotalAmountHeaderView target = this.target;
    // Only one unbind is allowed; after that the target reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketTotalText = null;
  }
}
