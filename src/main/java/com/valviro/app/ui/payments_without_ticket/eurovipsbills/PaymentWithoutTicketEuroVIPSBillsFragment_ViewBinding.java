/*
 * Binds the bills list field after the base bindings; unbind clears it before the base bindings
 * are released.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsFragment_ViewBinding;

public class PaymentWithoutTicketEuroVIPSBillsFragment_ViewBinding extends EuroVIPSBillsFragment_ViewBinding {
  private PaymentWithoutTicketEuroVIPSBillsFragment target;

  @UiThread
  public PaymentWithoutTicketEuroVIPSBillsFragment_ViewBinding(
      PaymentWithoutTicketEuroVIPSBillsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The bills list is the base list of the inflated list layout (R.id.fragment_base_list_view).
    target.euroVipsListView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_view, "field 'euroVipsListView'", HeaderListView.class);
  }

  @Override
  public void unbind() {
    PaymentWithoutTicketEuroVIPSBillsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.euroVipsListView = null;

    super.unbind();
  }
}
