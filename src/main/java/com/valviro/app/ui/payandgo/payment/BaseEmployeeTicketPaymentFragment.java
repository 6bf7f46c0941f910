/*
 * Abstract employee ticket payment fragment that hands most work to an injected
 * TicketPaymentDelegate. onCreate loads the TicketData from the arguments into the delegate and
 * registers this fragment as both its callback and its fragment. onViewCreated then gives the
 * delegate the pending-to-pay and pending-total header views. Radio-button changes go to the base
 * class first and then to the delegate, and the finish button's enabled state is recomputed from
 * the payment-method flags before the base class applies it.
 */
package com.valviro.app.ui.payandgo.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.PaymentPayTotalView.PaymentTotalViewCallback;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payandgo.payment.TicketPaymentDelegate$TicketPaymentDelegateCallback;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.TicketData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseEmployeeTicketPaymentFragment extends EmployeePaymentBaseFragment
    implements TicketPaymentDelegate$TicketPaymentDelegateCallback {

  /**
   * This must be injected before setTicketData or onCreate run, since both dereference it straight
   * away.
   */
  @Inject TicketPaymentDelegate ticketPaymentDelegate;

  private PaymentTotalViewCallback paymentTotalViewCallback;
  private TicketData ticketData;

  /**
   * Unlike onCreate, this does not store the ticket in the ticketData field. The pending amount
   * string must parse as an int, or a NumberFormatException is thrown, and it reaches Amount
   * unscaled: "250" becomes Amount(250).
   */
  public void setTicketData(TicketData ticketData) {
    ticketPaymentDelegate.initData(ticketData);
    ticketPaymentDelegate
        .setPendingTotalViewAmount(new Amount(Integer.parseInt(ticketData.getAmountPending())));
  }

  /**
   * This may stay null. In that case setFinishButtonEnabled falls back to the flag checks alone,
   * and the delegate receives null on radio changes.
   */
  public void setPaymentTotalViewCallback(PaymentTotalViewCallback paymentTotalViewCallback) {
    this.paymentTotalViewCallback = paymentTotalViewCallback;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the delegate gets no ticket data here, and only setTicketData can supply
    // it later.
    if (getArguments() != null) {
      ticketData =
          (TicketData) getArguments().getSerializable("PaymentBaseFragment.TICKET_DATA");
      ticketPaymentDelegate.initData(ticketData);
    }
    ticketPaymentDelegate.setCallback(this);
    ticketPaymentDelegate.setFragment(this);
  }

  @Override
  protected View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.fragment_payments_employee_ticket, parent, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The casts require the base class's pending views to be these ticket header types; otherwise
    // a ClassCastException is thrown.
    ticketPaymentDelegate
        .setViewPendingToPay((TicketPaymentPendingToPayAmountHeaderView) getPendingToPayView());
    ticketPaymentDelegate
        .setViewPendingTotal((TicketPaymentPendingTotalAmountHeaderView) getPendingTotalView());


  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(
        new TicketPaymentFragmentsModule());
  }

  @Override public void onPaymentTextAndRadioButtonViewActivatedChanged(
      PaymentTextAndRadioButtonView paymentTextAndRadioButtonView) {
    super.onPaymentTextAndRadioButtonViewActivatedChanged(paymentTextAndRadioButtonView);
    ticketPaymentDelegate
        .onPaymentTextAndRadioButtonViewActivatedChanged(getActivity(), fieldsContainer,
            paymentTotalViewCallback, paymentTextAndRadioButtonView);
  }

  @Override public void setFinishButtonEnabled(
      boolean isEnableWithEmployeeOrMealCard, boolean isEnableWithPrepaidCard,
      boolean isEnableWithFood) {
    boolean isEnable;
    // With a valid employee ticket, the result is just isEnableWithEmployeeOrMealCard. Otherwise
    // the employee or meal flag must be set together with either the delegate's isCorrectValue,
    // the prepaid flag or the food flag. For example, (true, false, true) with isCorrectValue
    // false enables the button, and any call with the first flag false disables it.
    if (paymentTotalViewCallback != null && paymentTotalViewCallback.isEmployeeTicketValid()) {
      isEnable = isEnableWithEmployeeOrMealCard && paymentTotalViewCallback
          .isEmployeeTicketValid(); // la conto comanda  s'ha de establir amb un tiquet vàlid
    } else {
      isEnable = (isEnableWithEmployeeOrMealCard && ticketPaymentDelegate.isCorrectValue())
          || (isEnableWithEmployeeOrMealCard && isEnableWithPrepaidCard)
          || (isEnableWithEmployeeOrMealCard && isEnableWithFood)
          || (isEnableWithEmployeeOrMealCard && ticketPaymentDelegate.isCorrectValue());
    }
    // Only the first flag is replaced; the prepaid and food flags pass through unchanged.
    super.setFinishButtonEnabled(isEnable, isEnableWithPrepaidCard, isEnableWithFood);
  }

  @Override
  protected int getContainerViewId() {
    return R.id.employee_ticket_payment_container;
  }
}
