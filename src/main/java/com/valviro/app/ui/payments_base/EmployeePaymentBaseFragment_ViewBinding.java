/*
 * Binds and clears the header text view of EmployeePaymentBaseFragment on top of the base payment
 * bindings. The constructor lets the parent bind its views first, then looks up the header by id
 * as optional, so a missing view leaves the field null. unbind clears this class's field before
 * calling the parent, and a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.valviro.app.ui.payments_base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class EmployeePaymentBaseFragment_ViewBinding extends PaymentBaseFragment_ViewBinding {
  private EmployeePaymentBaseFragment target;

  @UiThread
  public EmployeePaymentBaseFragment_ViewBinding(EmployeePaymentBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.headerInfoTextView = Utils.findOptionalViewAsType(source, R.id.payment_header_info_tv, "field 'headerInfoTextView'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    EmployeePaymentBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerInfoTextView = null;

    super.unbind();
  }
}
