/*
 * Callback type held by the payment delegate; it declares no methods.
 */
package com.valviro.app.ui.order.order_payment;

public interface OrderPaymentDelegate$OrderPaymentDelegateCallback {
  }
