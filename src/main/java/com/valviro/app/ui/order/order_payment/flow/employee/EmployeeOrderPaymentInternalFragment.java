/*
 * Employee payment screen for internal orders: newInstance stores the order data and number as
 * arguments, createConfig enables food tickets and promotions, and the finish button uses the
 * delegate's first-step text rather than the finish-payment text of the external screen.
 */
package com.valviro.app.ui.order.order_payment.flow.employee;

import android.os.Bundle;

import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.Unity;

public class EmployeeOrderPaymentInternalFragment extends BaseEmployeeOrderPaymentFragment {


  public static EmployeeOrderPaymentInternalFragment newInstance(OrderData orderData, String orderNumber) {
    EmployeeOrderPaymentInternalFragment fragment = new EmployeeOrderPaymentInternalFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("PaymentBaseFragment.ORDER_DATA", orderData);
    bundle.putString("PaymentBaseFragment.BrandCode", orderNumber);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected PaymentConfigurator$Config createConfig() {
    Unity unity = getUnity();
    // Food tickets follow the unity's employee coupon setting and are true when no unity is
    // available, and promotions are on in both branches.
    if (unity != null) {
      return PaymentConfigurator.configure(false).setFoodTicket(unity.isAcceptPaymentsEmployeeCoupons()).setPromotions(true).build();
    } else {
      return PaymentConfigurator.configure(false).setFoodTicket(true).setPromotions(true).build();
    }
  }

  @Override protected String getFinishButtonText() {
    return orderPaymentDelegate.getStringForFinishFirstStepButton();
  }
}
