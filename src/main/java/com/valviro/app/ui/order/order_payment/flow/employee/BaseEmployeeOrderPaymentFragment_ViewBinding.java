/*
 * Binds orderTotalView for BaseEmployeeOrderPaymentFragment on top of the views bound by
 * EmployeePaymentBaseFragment_ViewBinding, and clears it again on unbind.
 */
package com.valviro.app.ui.order.order_payment.flow.employee;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.order.order_payment.OrderPaymentAmountHeaderView;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment_ViewBinding;

public class BaseEmployeeOrderPaymentFragment_ViewBinding extends EmployeePaymentBaseFragment_ViewBinding {
  private BaseEmployeeOrderPaymentFragment target;

  @UiThread
  public BaseEmployeeOrderPaymentFragment_ViewBinding(BaseEmployeeOrderPaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if source has no view with that id of that type.
    target.orderTotalView = Utils.findRequiredViewAsType(source, R.id.orderTotalView, "field 'orderTotalView'", OrderPaymentAmountHeaderView.class);
  }

  @Override
  public void unbind() {
    BaseEmployeeOrderPaymentFragment target = this.target;
    // A second unbind call is rejected, and target is cleared before the superclass unbinds its
    // own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTotalView = null;

    super.unbind();
  }
}
