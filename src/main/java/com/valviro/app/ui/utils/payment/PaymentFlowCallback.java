/*
 * Receives the outcome of the payment flow: either success or a server error type.
 */
package com.valviro.app.ui.utils.payment;

import com.torravio.valviro.core.data.ErrorServerResponseType;

public interface PaymentFlowCallback {

  void onPaymentSuccess();

  void onPaymentError(ErrorServerResponseType error);
}
