/*
 * Relays a click on the view bound to yourPurchaseButton to the fragment's goToYourPurchase. The
 * DebouncingOnClickListener base filters out rapid repeat clicks before doClick runs.
 */
package com.valviro.app.ui.payments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentsMenuFragment_ViewBinding$3 extends DebouncingOnClickListener {
  final PaymentsMenuFragment_ViewBinding binding;
  final PaymentsMenuFragment fragment;

  PaymentsMenuFragment_ViewBinding$3(PaymentsMenuFragment_ViewBinding binding, PaymentsMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToYourPurchase();
  }
}
