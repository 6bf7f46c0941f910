/*
 * Lets a PaymentDoubleTextView report a tap on itself to a listener.
 */
package com.valviro.app.ui.common.views;

public interface PaymentDoubleTextView$PaymentDoubleTextViewClickedCallback {
  void onPaymentDoubleTextViewClicked(PaymentDoubleTextView clickedView);
}
