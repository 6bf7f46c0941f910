package com.valviro.app.ui.order.order_payment.flow.user;

import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;

import javax.inject.Inject;

/**
 * External user step of an order payment: prepaid balance, one-click and credit card. Its total comes from the order validation.
 */
public class UserOrderPaymentExternalFragment extends UserOrderPaymentInternalFragment {

  @Inject @PrepaidCardBalance StringPreference prepaidCardBalance;

  public static UserOrderPaymentExternalFragment newInstance(OrderData orderData, String brandCode) {
    return withArguments(new UserOrderPaymentExternalFragment(), orderData, brandCode);
  }

  /**
   * The balance is offered only when it is above zero ("12,50" reads as 12.5).
   */
  @Override protected PaymentConfigurator$Config createConfig() {
    PaymentConfigurator paymentConfigurator = PaymentConfigurator.configure(true)
        .setPrepaidCardBalance(prepaidCardBalance != null
            && Float.parseFloat(prepaidCardBalance.get().replace(",", ".")) > 0
            ? prepaidCardBalance.get() : null);
    return paymentConfigurator.setOneClick(true).setCreditCard(true).build();
  }

  @Override protected String getFinishButtonText() {
    return orderPaymentDelegate.getStringForFinishPaymentButton();
  }

  /**
   * The amount is in hundredths and negatives count as 0: "1250" gives 12.5.
   */
  public void setValidationInfo(ValidateOrder validateOrderInfo) {
    orderPaymentDelegate.setTotalViewAmount(
        new Amount(Math.max(Integer.parseInt(validateOrderInfo.getAmount()), 0) / 100f));
  }
}
