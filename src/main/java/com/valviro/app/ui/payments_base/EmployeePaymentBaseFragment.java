/*
 * Adds two employee controls to the payment base fragment, a fee radio-button view and a food
 * ticket switch view, plus a header text. After the view is created and bound, initViews
 * configures whichever controls exist, then initHeader hides the header. Changes on either control
 * reach the host only when its callback implements the employee callback interface. The public
 * setters change the visibility, enabled state and amounts of the controls, and each one does
 * nothing when its view is absent.
 */
package com.valviro.app.ui.payments_base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.common.views.PaymentTextAndSwitchView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Amount;

public abstract class EmployeePaymentBaseFragment extends PaymentBaseFragment
    implements PaymentTextAndSwitchView.PaymentTextAndSwitchViewClickedCallback {

  /**
   * Bound as optional, so it stays null when the inflated layout has no view with this id.
   */
  @Nullable @BindView(R.id.payment_header_info_tv) TypefaceTextView headerInfoTextView;

  /**
   * Gives the base fragment the employee layout. attachToRoot is false, so the view is not added
   * to the container here.
   */
  @Override protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_base_employee_payment, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The super call runs first so the base setup is done before this class binds its own views.
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before initViews and initHeader, because both read fields that binding
    // sets.
    ButterKnife.bind(this, view);
    initViews();
    initHeader();
  }

  /**
   * Hides the header by default; because the method is public and not final, a subclass can
   * override it.
   */
  public void initHeader() {
    headerInfoTextView.setVisibility(View.GONE);
  }

  private void initViews() {
    // Each control is set up only if it exists. Registering this fragment as its callback sends
    // the control's changes to the handlers below.
    if (employeeFeeView != null) {
      employeeFeeView.setTag("employeeFee");
      employeeFeeView.setCallback(this);
      employeeFeeView.setLeftText(R.string.employee_fees_text);
    }
    if (foodTicketView != null) {
      foodTicketView.setTag("foodTicket");
      foodTicketView.setCallback(this);
      foodTicketView.setLeftText(R.string.employee_ticket_text);
    }
  }

  /**
   * Gives the base fragment the id of the container inside the employee layout.
   */
  @Override protected int getContainerViewId() {
    return R.id.fragment_base_main_payment_container;
  }

  //<editor-fold desc="Custom logic">

  public void hideEmployeeFeeAmountView() {
    // GONE removes the fee control from the layout, not only from sight.
    if (employeeFeeView != null) {
      employeeFeeView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPaymentTextAndSwitchViewActivatedChanged(PaymentTextAndSwitchView view,
      boolean activated) {
    // Acts only for the ticket view, and only when the host implements the employee callback. The
    // value sent is read from foodTicketView.isActivated(), not from the activated argument.
    if (view == foodTicketView
        && callback instanceof EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback) {
      ((EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback) callback).onEmployeeTicketViewClicked(
          foodTicketView.isActivated());
    }
  }

  @Override public void onPaymentTextAndRadioButtonViewActivatedChanged(
      PaymentTextAndRadioButtonView view) {
    // The base handling runs first. A change on the fee view is then forwarded with its checked
    // state and its amount.
    super.onPaymentTextAndRadioButtonViewActivatedChanged(view);
    if (view == employeeFeeView
        && callback instanceof EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback) {
      ((EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback) callback).onEmployeeFeeViewClicked(
          employeeFeeView.isChecked(), employeeFeeView.getAmount());
    }
  }

  /**
   * Has no effect when the ticket view is absent.
   */
  public void setTicketViewEnabled(boolean available) {
    if (foodTicketView != null) {
      foodTicketView.setEnabled(available);
    }
  }

  /**
   * The text is the view amount, a space, then the currency string; for example, a view amount of
   * 5 shows as "5" followed by " " and the currency text. The amount must be non-null whenever the
   * ticket view exists.
   */
  public void setEmployeeTicketAmount(Amount amount) {
    if (foodTicketView != null) {
      foodTicketView.setRightSwitchText(
          amount.getViewAmount() + " " + getString(R.string.currency_string_admin));
    }
  }

  /**
   * true shows the ticket control; false removes it from the layout with GONE.
   */
  public void setEmployeeTicketAvailability(boolean show) {
    if (foodTicketView != null) {
      foodTicketView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Passes the Amount itself to the view, whereas the ticket setter builds its display text here.
   */
  public void setEmployeeFeeAmount(Amount amount) {
    if (employeeFeeView != null) {
      employeeFeeView.setRightText(amount);
    }
  }

  //</editor-fold>
}
