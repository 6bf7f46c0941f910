/*
 * Concrete user fragment for paying a ticket. newInstance stores the ticket in the arguments that
 * the base fragment reads. It configures the payment options, including the prepaid card balance
 * from the delegate, and turns the promotions view off after creation. It allows finishing only
 * for a ticket payment that is valid or combined with another payment type. Checking an option is
 * forwarded to the delegate so the pay-total view follows the selection.
 */
package com.valviro.app.ui.payandgo.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.data.PayTotalData;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.torravio.valviro.core.data.TicketData;

public class UserUnificationPaymentTicketFragment extends UserUnificationPaymentTicketBaseFragment {

  /**
   * The argument key must match the one the base fragment's onCreate reads, or the ticket is never
   * loaded.
   */
  public static UserUnificationPaymentTicketBaseFragment newInstance(TicketData ticketData) {
    UserUnificationPaymentTicketFragment fragment = new UserUnificationPaymentTicketFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("PaymentBaseFragment.TICKET_DATA", ticketData);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override protected View inflateContentView(LayoutInflater inflater, ViewGroup contentContainer) {
    return inflater.inflate(R.layout.fragment_user_ticket_payment_fragment, contentContainer, false);
  }

  /**
   * The card balance comes from the injected preference, so injection must be done before the
   * configuration is built.
   */
  @Override protected PaymentConfigurator$Config createConfig() {
    return PaymentConfigurator.configure(true)
        .setEurovipsBills(true)
        .setPromotions(true)
        .setTotalData(true)
        .setTotalPendingData(true)
        .setPrepaidCardBalance(ticketPaymentDelegate.getCardBalance())
        .setCreditCard(false)
        .setOneClick(true)
        .build();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs after the base setup, so the promotions view turned on in the configuration stays
    // disabled on screen.
    enablePromosView(false);
  }

  @Override public void setFinishButtonEnabled(boolean hasTicketPayment,
      boolean hasEurovipsPayment, boolean hasOnlyOnPayment) {

    // Finishing needs a ticket payment plus either a valid total, an eurovips payment or an
    // only-on payment. For example, a ticket with an invalid total and no other payment disables
    // the button, while adding an eurovips payment enables it.
    super.setFinishButtonEnabled((hasTicketPayment && ticketPaymentDelegate.isCorrectValue())
        || (hasTicketPayment && hasEurovipsPayment)
        || (hasTicketPayment && hasOnlyOnPayment),
        hasEurovipsPayment, hasOnlyOnPayment);
  }

  public PayTotalData getPayTotalData() {
    // Valid only after an option has been checked, because only then does the delegate hold a
    // total view.
    return ticketPaymentDelegate.getPayTotalData();
  }

  @Override protected String getFinishButtonText(){
    return getString(R.string.pos_payment_done_button_title);
  }

  @Override public void onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView view) {
    super.onPaymentTextAndRadioButtonViewActivatedChanged(view);
    // The base handling runs first; the delegate then inserts or removes the total view under the
    // option, using the callback set through setPaymentTotalViewCallback.
    ticketPaymentDelegate.onPaymentTextAndRadioButtonViewActivatedChanged(getActivity(), fieldsContainer, paymentTotalViewCallback, view);
  }

}
