/*
 * Binds the fragment's promos list field to the inflated base list view on top of the base list
 * bindings, and clears that field again on unbind.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;
import com.valviro.app.ui.common.views.HeaderListView;

public class PaymentWithoutTicketPromosFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private PaymentWithoutTicketPromosFragment target;

  @UiThread
  public PaymentWithoutTicketPromosFragment_ViewBinding(PaymentWithoutTicketPromosFragment target,
      View source) {
    // The base class binds its own views first, and this class then adds the subclass field.
    super(target, source);

    this.target = target;

    // The promos list is the base list of the inflated list layout, the view getHeaderListView() returns.
    target.promosListView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_view, "field 'promosListView'", HeaderListView.class);
  }

  @Override
  public void unbind() {
    PaymentWithoutTicketPromosFragment target = this.target;
    // A second unbind fails fast here instead of nulling fields of a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before the base class releases its own bindings.
    target.promosListView = null;

    super.unbind();
  }
}
