/*
 * Butter Knife binding for the header holder. The constructor finds info_header_text in the source
 * view and assigns it to the holder, failing if it is missing or has the wrong type. unbind clears
 * that field and its own target reference.
 */
package com.valviro.app.ui.payments_without_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PaymentsWithoutTicketViewHeaderHolder_ViewBinding implements Unbinder {
  private PaymentsWithoutTicketViewHeaderHolder target;

  @UiThread
  public PaymentsWithoutTicketViewHeaderHolder_ViewBinding(PaymentsWithoutTicketViewHeaderHolder target,
      View source) {
    this.target = target;

    target.infoHeaderTextView = Utils.findRequiredViewAsType(source, R.id.info_header_text, "field 'infoHeaderTextView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsWithoutTicketViewHeaderHolder target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoHeaderTextView = null;
  }
}
