/*
 * Keeps the state shared by the ticket payment screens and moves it into their views. A
 * prepaid-card-balance preference comes in through the constructor. The ticket, the fragment and
 * the callback are set later through setters. The two header views get their amounts when they are
 * attached, so initData must run before setViewPendingToPay and setViewPendingTotal. A single
 * pay-total view is created the first time a payment option is checked. It is then reused: it is
 * inserted directly below whichever option is checked and removed when that option is unchecked.
 * Its validity and data are read back when the payment is finished.
 */
package com.valviro.app.ui.payandgo.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.data.PayTotalData;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.TicketData;
import com.torravio.valviro.core.data.preferences.StringPreference;

public class TicketPaymentDelegate {

  private StringPreference cardBalance;
  private TicketPaymentDelegate$TicketPaymentDelegateCallback callback;
  /**
   * Must be set through initData before either header view is attached, because both amount
   * calculations parse its strings.
   */
  private TicketData ticketData;
  private PaymentBaseFragment paymentBaseFragment;
  private TicketPaymentPendingToPayAmountHeaderView ticketPendingToPayView;
  private TicketPaymentPendingTotalAmountHeaderView ticketPendingTotalView;
  /**
   * Stays null until an option is first checked, then is reused for every later selection, so at
   * most one instance ever sits in the container.
   */
  private PaymentPayTotalView paymentPayTotalView;

  public TicketPaymentDelegate(StringPreference cardBalance) {
    this.cardBalance = cardBalance;
  }

  /**
   * Options flagged as disabled are ignored entirely. Unchecking removes and clears the total
   * view. Checking creates or reinitialises it, caps its used amount at the option's amount and
   * places it under that option.
   */
  public void  onPaymentTextAndRadioButtonViewActivatedChanged(Context context, ViewGroup fieldsContainer, PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback, PaymentTextAndRadioButtonView view) {
    if (!view.getDisablePaymentOptions()) {
      if (!view.isChecked()) {
        if (paymentPayTotalView != null) {
          removeView(paymentPayTotalView, fieldsContainer);
          paymentPayTotalView.cleanView();
        }
        return;

      } else {
        if (paymentPayTotalView == null) paymentPayTotalView = new PaymentPayTotalView(context);
        paymentPayTotalView.initialiseView();
        Amount usedAmount = view.getAmount();
        // A missing amount is treated as zero, so the cap passed below is 0 rather than causing a
        // null dereference.
        if (usedAmount == null) usedAmount = new Amount(0);
        paymentPayTotalView.setUsedAmountViewMaxValue(view.isLimitUsedAmountMaxValue(), usedAmount.getViewAmount());
        paymentPayTotalView.setCallback(paymentTotalViewCallback);
        // Re-insert the total view right below the selected payment option
        removeView(paymentPayTotalView, fieldsContainer);
        addField(paymentPayTotalView, fieldsContainer, view);
      }
    }
  }

  private void removeView(View view, ViewGroup fieldsContainer) {
    fieldsContainer.removeView(view);
  }

  private void addField(View view, ViewGroup fieldsContainer, View father) {
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // Inserts just after the anchor, so an option at index 2 puts the total view at index 3; an
    // anchor not in the container gives indexOfChild -1, placing the view at index 0.
    fieldsContainer.addView(view, fieldsContainer.indexOfChild(father) +  1, layoutParams);

  }

  public boolean isCorrectValue() {
    // Returns false until some option has been checked, because the total view does not exist
    // before that.
    return paymentPayTotalView != null && paymentPayTotalView.isCorrect();
  }

  public PayTotalData getPayTotalData() {
    // Can only be called after an option has been checked at least once, since the total view is
    // created only then.
    return paymentPayTotalView.getPayTotalData();
  }

  public String getCardBalance() {
    return cardBalance.get();
  }

  public void initData(TicketData ticketData) {
    this.ticketData = ticketData;
  }

  public void setCallback(TicketPaymentDelegate$TicketPaymentDelegateCallback callback) {
    this.callback = callback;
  }

  public void setFragment(PaymentBaseFragment paymentBaseFragment) {
    this.paymentBaseFragment = paymentBaseFragment;
  }

  public void setViewPendingToPay(TicketPaymentPendingToPayAmountHeaderView view) {
    ticketPendingToPayView = view;
    // Recomputes from ticketData at once, so initData must already have run.
    initTicketTotalView();
  }

  public void setViewPendingTotal(TicketPaymentPendingTotalAmountHeaderView view) {
    ticketPendingTotalView = view;
    initTicketPendingTotalView();
  }

  private void initTicketTotalView() {
    Amount totalAmount = calculateTotalAmount();
    setTotalPendingToPayViewAmount(totalAmount);
  }

  private void initTicketPendingTotalView() {
    Amount pendingAmount = calculatePendingAmount();
    setPendingTotalViewAmount(pendingAmount);
  }

  public void setPendingTotalViewAmount(Amount amount) {
    ticketPendingTotalView.setAmount(amount);
  }

  public void setTotalPendingToPayViewAmount(Amount amount) {
    ticketPendingToPayView.setAmount(amount);
  }

  private Amount calculateTotalAmount() {
    // The ticket's total arrives as a decimal string, e.g. "1250" becomes new Amount(1250); any
    // non-numeric text throws NumberFormatException.
    return new Amount(Integer.parseInt(ticketData.getTotal()));
  }

  private Amount calculatePendingAmount() {
    return new Amount(Integer.parseInt(ticketData.getAmountPending()));
  }

  public String getStringForFinishPaymentButton() {
    // Requires setFragment to have run, because the string is resolved through the fragment.
    return paymentBaseFragment.getString(R.string.pos_payment_done_button_title);
  }

  public TicketPaymentPendingToPayAmountHeaderView getViewPendingToPay() {
    return ticketPendingToPayView;
  }

  public TicketPaymentPendingTotalAmountHeaderView getViewPendingTotal() {
    return ticketPendingTotalView;
  }
}
