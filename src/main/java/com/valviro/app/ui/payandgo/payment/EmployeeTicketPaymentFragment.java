/*
 * Concrete employee ticket payment fragment. newInstance stores the TicketData in the arguments
 * under the key that the base onCreate reads. createConfig builds the payment options from the
 * delegate's card balance and the current Unity. setValidationInfo turns a validated order's
 * amount from cents into the pending total that the delegate shows.
 */
package com.valviro.app.ui.payandgo.payment;

import android.os.Bundle;

import com.valviro.app.ui.common.views.PaymentTextAndSwitchView;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.TicketData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;

import javax.inject.Inject;

/**
 * Fragment de pago mediante tickets!!!!
 */
public class EmployeeTicketPaymentFragment extends BaseEmployeeTicketPaymentFragment {

  private ValidateOrder validateOrderInfo;

  @Inject @PrepaidCardBalance StringPreference prepaidCardBalance;

  /**
   * The argument key must match the one the base onCreate reads, or the ticket never reaches the
   * delegate.
   */
  public static EmployeeTicketPaymentFragment newInstance(TicketData ticketData) {

    EmployeeTicketPaymentFragment f = new EmployeeTicketPaymentFragment();
    Bundle args = new Bundle();
    args.putSerializable("PaymentBaseFragment.TICKET_DATA", ticketData);
    f.setArguments(args);
    return f;
  }

  @Override protected PaymentConfigurator$Config createConfig() {

    // Credit card is always off, while totals, pending totals and promotions are always on.
    PaymentConfigurator paymentConfigurator = PaymentConfigurator.configure(true);
    paymentConfigurator.setPrepaidCardBalance(ticketPaymentDelegate.getCardBalance());

    paymentConfigurator.setTotalData(true);
    paymentConfigurator.setTotalPendingData(true);
    paymentConfigurator.setPromotions(true);

    paymentConfigurator.setCreditCard(false);
    // Both branches below overwrite this, so the unit's card flag, or false when there is no unit,
    // decides the employee fee.
    paymentConfigurator.setEmployeeFee(true);

    Unity unity = getUnity();
    if (unity != null) {
      paymentConfigurator.setEmployeeFee(unity.isAcceptPaymentsEmployeeCard());
      paymentConfigurator.setFoodTicket(unity.isAcceptPaymentsEmployeeCoupons());
    } else {
      paymentConfigurator.setEmployeeFee(false);
      paymentConfigurator.setFoodTicket(false);
    }

    return paymentConfigurator.build();
  }

  @Override protected String getFinishButtonText() {
    return ticketPaymentDelegate.getStringForFinishPaymentButton();
  }

  public ValidateOrder getValidateOrderInfo() {
    return validateOrderInfo;
  }

  public void setValidationInfo(ValidateOrder validateOrderInfo) {
    this.validateOrderInfo = validateOrderInfo;
    // The amount is an integer string of cents. Negative values clamp to 0 and the result is
    // divided by 100, so "1250" gives 12.5 and "-300" gives 0. Non-numeric input throws
    // NumberFormatException.
    float amountInCents = Integer.valueOf(validateOrderInfo.getAmount());
    float c = (int) Math.max(amountInCents, 0);
    c /= 100;
    Amount amount = new Amount(c);
    ticketPaymentDelegate.setPendingTotalViewAmount(amount);
  }

  @Override public void onPaymentTextAndSwitchViewActivatedChanged(
      PaymentTextAndSwitchView paymentTextAndSwitchView, boolean isActivated) {
    super.onPaymentTextAndSwitchViewActivatedChanged(paymentTextAndSwitchView, isActivated);
  }
}
