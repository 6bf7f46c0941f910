/*
 * Computes and shows an order's total in an OrderPaymentAmountHeaderView and supplies finish
 * button labels from a payment fragment. initData must run before setViews, because setViews reads
 * internalPayment at once and sums the order's products. setFragment must run before either label
 * getter is used.
 */
package com.valviro.app.ui.order.order_payment;

import com.valviro.app.R;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.ProductBase;

public class OrderPaymentDelegate {

  private OrderData orderData;
  private OrderPaymentAmountHeaderView orderTotalView;
  private PaymentBaseFragment paymentBaseFragment;
  private boolean internalPayment;
  private OrderPaymentDelegate$OrderPaymentDelegateCallback callback;

  public void initData(OrderData orderData, boolean internalPayment) {
    this.orderData = orderData;
    this.internalPayment = internalPayment;
  }

  public void setCallback(OrderPaymentDelegate$OrderPaymentDelegateCallback callback) {
    this.callback = callback;
  }

  public void setFragment(PaymentBaseFragment paymentBaseFragment) {
    this.paymentBaseFragment = paymentBaseFragment;
  }

  public void setViews(OrderPaymentAmountHeaderView orderPaymentAmountHeaderView) {
    this.orderTotalView = orderPaymentAmountHeaderView;
    initOrderTotalView();
  }

  private void initOrderTotalView() {
    // Internal payments get the order-total label, and external payments get the employee
    // order-total label.
    int leftTextId = internalPayment ? R.string.order_payment_order_total : R.string.employee_order_payment_order_total;
    orderTotalView.setLeftText(leftTextId);
    setTotalViewAmount(calculateAmount());
  }

  public void setTotalViewAmount(Amount amount) {
    orderTotalView.setAmount(amount);
  }

  private Amount calculateAmount() {
    // Adds up each product's server amount; for example, 250 and 120 give 370, and an empty
    // product list gives 0.
    int amount = 0;
    for (ProductBase wrapper : orderData.getOrder().getProductList()) {
      amount += wrapper.getTotalPrice().getServerAmount();
    }
    return new Amount(amount);
  }

  public String getStringForFinishFirstStepButton() {
    return paymentBaseFragment.getString(R.string.buyer_order_finish_internal_payment_button);
  }

  public String getStringForFinishPaymentButton() {
    return paymentBaseFragment.getString(R.string.buyer_order_payment_finish_button);
  }

  public void finishPayment() {
  }
}
