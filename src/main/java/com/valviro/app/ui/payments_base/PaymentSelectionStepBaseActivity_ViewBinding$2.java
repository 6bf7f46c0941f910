/*
 * Debounced click handler for the cancel action: it calls onActionBarCancelClicked on the bound
 * activity. The binding creates it for the left action container.
 */
package com.valviro.app.ui.payments_base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentSelectionStepBaseActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final PaymentSelectionStepBaseActivity_ViewBinding binding;
  
  final PaymentSelectionStepBaseActivity target;
  
  PaymentSelectionStepBaseActivity_ViewBinding$2(PaymentSelectionStepBaseActivity_ViewBinding binding, PaymentSelectionStepBaseActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    // Because of the debouncing base class, rapid repeated taps on the left container run this
    // only once.
    this.target.onActionBarCancelClicked();
  }
}
