/*
 * Employee payment screen for external orders. newInstance packs the order data and number into
 * the arguments. createConfig builds a configuration that may offer the stored prepaid card
 * balance, the employee fee and credit card. setValidationInfo pushes the validated total to the
 * delegate's header view.
 */
package com.valviro.app.ui.order.order_payment.flow.employee;

import android.os.Bundle;

import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;

import javax.inject.Inject;

public class EmployeeOrderPaymentExternalFragment extends BaseEmployeeOrderPaymentFragment {

  private ValidateOrder validateOrderInfo;

  public static EmployeeOrderPaymentExternalFragment newInstance(OrderData orderData,
      String orderNumber) {
    EmployeeOrderPaymentExternalFragment fragment = new EmployeeOrderPaymentExternalFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("PaymentBaseFragment.ORDER_DATA", orderData);
    bundle.putString("PaymentBaseFragment.BrandCode", orderNumber);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Inject @PrepaidCardBalance StringPreference prepaidCardBalance;

  @Override protected PaymentConfigurator$Config createConfig() {
    PaymentConfigurator paymentConfigurator =
        PaymentConfigurator.configure(true);

    // The balance is offered only when the preference exists and its value, with a comma turned
    // into a dot, parses above zero: "12,50" becomes 12.5 and the original text is passed on,
    // while "0,00" gives null; the stored text must parse as a float.
    if (prepaidCardBalance != null) {
      if (Float.parseFloat(prepaidCardBalance.get().replace(",",".")) > 0) {
        paymentConfigurator =
            paymentConfigurator.setPrepaidCardBalance(prepaidCardBalance.get());

      } else {
        paymentConfigurator = paymentConfigurator.setPrepaidCardBalance(null);
      }
    } else {
      paymentConfigurator = paymentConfigurator.setPrepaidCardBalance(null);
    }

    Unity unity = getUnity();
    // The employee fee follows the unity's employee card setting and is true when there is no
    // unity; credit card is enabled in both branches.
    if (unity != null) {
      return paymentConfigurator.setEmployeeFee(unity.isAcceptPaymentsEmployeeCard())
          .setCreditCard(true)
          .build();
    } else {
      return paymentConfigurator.setEmployeeFee(true).setCreditCard(true).build();
    }
  }

  @Override protected String getFinishButtonText() {
    return orderPaymentDelegate.getStringForFinishPaymentButton();
  }

  public ValidateOrder getValidateOrderInfo() {
    return validateOrderInfo;
  }

  public void setValidationInfo(ValidateOrder validateOrderInfo) {
    this.validateOrderInfo = validateOrderInfo;
    // The amount string is an integer in hundredths, clamped at zero: "1250" gives 12.5 and "-300"
    // gives 0.
    final float amount =
        Math.max(Integer.parseInt(validateOrderInfo.getAmount()), 0) / 100f;
    Amount totalAmount = new Amount(amount);
    orderPaymentDelegate.setTotalViewAmount(totalAmount);
  }

}
