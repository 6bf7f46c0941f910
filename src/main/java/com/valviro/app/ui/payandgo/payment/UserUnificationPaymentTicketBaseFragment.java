/*
 * Base fragment for user ticket payment that wires the injected delegate into the fragment
 * lifecycle. onCreate reads the ticket from the arguments and registers the fragment with the
 * delegate. onViewCreated then hands over the two header views, which makes the delegate compute
 * their amounts. Because of that order, the ticket must be supplied in the arguments before the
 * view is created.
 */
package com.valviro.app.ui.payandgo.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.TicketData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class UserUnificationPaymentTicketBaseFragment extends UserPaymentBaseFragment
    implements TicketPaymentDelegate$TicketPaymentDelegateCallback {

  @Inject TicketPaymentDelegate ticketPaymentDelegate;

  private TicketData ticketData;
  public PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback;

  public UserUnificationPaymentTicketBaseFragment() {
  }

  /**
   * Refreshes only the pending-total header, using the ticket's pending amount, so it must run
   * after onViewCreated has attached that view.
   */
  public void setTicketData(TicketData ticketData){
    ticketPaymentDelegate.initData(ticketData);
    ticketPaymentDelegate.setPendingTotalViewAmount(new Amount(Integer.parseInt(ticketData.getAmountPending())));
  }

  public void setPaymentTotalViewCallback(final PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback) {
    this.paymentTotalViewCallback = paymentTotalViewCallback;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments the delegate never gets a ticket, and the header setup in onViewCreated
    // would then dereference a null ticket.
    if (getArguments() != null) {
      ticketData = (TicketData) getArguments().getSerializable("PaymentBaseFragment.TICKET_DATA");
      ticketPaymentDelegate.initData(ticketData);
    }
    ticketPaymentDelegate.setCallback(this);
    ticketPaymentDelegate.setFragment(this);
  }

  @Override protected View inflateContentView(LayoutInflater inflater, ViewGroup contentContainer) {
    return inflater.inflate(R.layout.fragment_employee_ticket_payment, contentContainer, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attaching a header triggers the delegate's amount calculation. The views returned by the
    // base class must be these two header types, or the casts throw ClassCastException.
    ticketPaymentDelegate.setViewPendingToPay((TicketPaymentPendingToPayAmountHeaderView) getPendingToPayView());
    ticketPaymentDelegate.setViewPendingTotal((TicketPaymentPendingTotalAmountHeaderView) getPendingTotalView());
  }

  @Override public List<Object> getModules() {
    // Adds the module that provides the delegate to this fragment's graph.
    return Collections.singletonList(new TicketPaymentFragmentsModule());
  }

  @Override protected int getContainerViewId() {
    return R.id.ticket_payment_fragment;
  }
}
