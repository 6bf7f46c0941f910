/*
 * Lets a PaymentTextAndRadioButtonView report a change of its checked state.
 */
package com.valviro.app.ui.common.views;

public interface PaymentTextAndRadioButtonView$PaymentTextAndRadioButtonViewClickedCallback {
  void onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView view);
}
