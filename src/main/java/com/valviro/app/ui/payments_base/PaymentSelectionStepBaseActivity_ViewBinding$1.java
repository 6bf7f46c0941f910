/*
 * Debounced click handler for the done action: it calls onActionBarDoneClicked on the bound
 * activity. It keeps references to both the binding and the activity.
 */
package com.valviro.app.ui.payments_base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentSelectionStepBaseActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final PaymentSelectionStepBaseActivity_ViewBinding binding;
  
  final PaymentSelectionStepBaseActivity target;
  
  PaymentSelectionStepBaseActivity_ViewBinding$1(PaymentSelectionStepBaseActivity_ViewBinding binding, PaymentSelectionStepBaseActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    // ButterKnife's DebouncingOnClickListener runs doClick only for the first of several clicks
    // that arrive close together, so a double tap triggers done once.
    this.target.onActionBarDoneClicked();
  }
}
