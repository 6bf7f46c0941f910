/*
 * Builds a payment-options screen whose rows come from a configuration object created by each
 * subclass, and routes user actions to a host callback. onCreate creates the config, onCreateView
 * inflates the themed layout and appends only the rows the config enables, and onViewCreated wires
 * each row's click callback and label, so these three must run in that order. Row taps arrive
 * through the two view callback interfaces and are forwarded to the host callback, and then the
 * finish button is refreshed on whichever host activity type is present. Checking the one-click
 * row expands saved-card rows under it. The finish button then hands the chosen card to the
 * activity, or asks the callback to finish.
 */
package com.valviro.app.ui.payments_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.DaggerFragment;
import com.valviro.app.ui.common.views.PaymentDoubleTextView;
import com.valviro.app.ui.common.views.PaymentDoubleTextView$PaymentDoubleTextViewClickedCallback;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView$PaymentTextAndRadioButtonViewClickedCallback;
import com.valviro.app.ui.common.views.PaymentTextAndSwitchView;
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivity;
import com.valviro.app.ui.payandgo.payment.TicketPaymentPendingToPayAmountHeaderView;
import com.valviro.app.ui.payandgo.payment.TicketPaymentPendingTotalAmountHeaderView;
import com.valviro.app.ui.unificationscreen.AnonymousUnificationPaymentFragment;
import com.valviro.app.ui.unificationscreen.UnificationPaymentActivity;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.OneClickType;
import com.torravio.valviro.core.data.TicketData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PaymentBaseFragment extends DaggerFragment
    implements PaymentDoubleTextView$PaymentDoubleTextViewClickedCallback,
    PaymentTextAndRadioButtonView$PaymentTextAndRadioButtonViewClickedCallback {

  /**
   * Tags set on the option rows in addFieldsFromConfig, one per row type.
   */
  public static final String TAG_ONCLICK = "oneClick";
  public static final String TAG_EASY_PAY = "easyCard";
  public static final String TAG_CREDIT_CARD = "creditCard";
  public static final String TAG_PROMOS = "promos";
  public static final String TAG_EUROVIPS = "eurovips";
  public static final String TAG_EMPLOYEE_FEE = "employeeFee";
  public static final String TAG_FOOD_TICKET = "foodTicket";

  /**
   * Built once in onCreate by the subclass; later steps read it to decide which rows exist and
   * whether the flow is external.
   */
  protected PaymentConfigurator$Config config;
  protected ViewGroup fieldsContainer;
  protected PaymentDoubleTextView promosView;
  protected PaymentDoubleTextView eurovipsView;
  protected PaymentTextAndSwitchView foodTicketView;
  @BindView(R.id.button_finish_payment) TypefaceButton finishPaymentButton;
  /**
   * Optional in the layout, so it may stay null; it is hidden for external flows.
   */
  @Nullable @BindView(R.id.infoContainer) View infoContainerView;
  /**
   * Host receiver of row and finish events; the click handlers call it without a null check, so it
   * must be set before the user can tap.
   */
  protected PaymentBaseFragment$PaymentBaseFragmentCallback callback;
  protected PaymentTextAndRadioButtonView oneClickView;
  protected PaymentTextAndRadioButtonView easyPayView;
  protected PaymentTextAndRadioButtonView creditCardView;
  protected PaymentTextAndRadioButtonView employeeFeeView;
  /**
   * The headers are not bound from the layout; they stay null until addFieldsFromConfig creates
   * them, after which they are reused and only made visible.
   */
  TicketPaymentPendingToPayAmountHeaderView pendingToPayHeaderView;
  TicketPaymentPendingTotalAmountHeaderView pendingTotalHeaderView;
  /**
   * Saved cards from setCreditCards; the order of this list must match cardViews, since
   * getSelectedCreditCard maps a checked row to a card by index.
   */
  List<CreditCardData> creditCards;
  /**
   * Rows shown for the saved cards under the one-click row; a new empty list is made in each
   * onCreateView, and the list is emptied when the rows are hidden.
   */
  List<PaymentTextAndRadioButtonView> cardViews;
  /**
   * While true, setFinishButtonEnabled keeps the finish button enabled whatever it is passed;
   * onCreateView sets it false.
   */
  private boolean forceInitialEnabled = true;

  public View getPendingTotalView() {
    return pendingTotalHeaderView;
  }

  public View getPendingToPayView() {
    return pendingToPayHeaderView;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here, before onCreateView, because the view setup reads it at once.
    config = createConfig();
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Binding must follow inflation so that the finish button and the optional info container
    // exist before they are used below.
    View view = inflateContentView(initThemedInflater(inflater), container);
    ButterKnife.bind(this, view);
    // A fresh list for each view, because card rows belong to this view's container and must not
    // carry over.
    cardViews = new ArrayList<>();
    if (config.isExternal() && infoContainerView != null) {
      infoContainerView.setVisibility(View.GONE);
    }
    // The subclass supplies the id of the container that receives the rows.
    fieldsContainer = (ViewGroup) view.findViewById(getContainerViewId());
    addFieldsFromConfig();
    // Clears the forced-enabled flag and disables the finish button until a later state update
    // enables it.
    setForceInitialFinishButtonEnabled(false);
    return view;
  }

  /**
   * Returns the given inflater unless the arguments carry a non-empty brand code. In that case it
   * clones the inflater into a context wrapped with that brand's theme, so the inflated rows take
   * on its styling.
   */
  private LayoutInflater initThemedInflater(LayoutInflater inflater) {
    LayoutInflater layoutInflater = inflater;
    if (getArguments() != null) {
      String brandCode = getArguments().getString("PaymentBaseFragment.BrandCode");
      if (!TextUtils.isEmpty(brandCode)) {
        OrderThemeEnum orderTheme = OrderThemeEnum.fromCode(brandCode);
        ContextThemeWrapper contextWrapper =
            new ContextThemeWrapper(getActivity(), orderTheme.getThemeId());
        layoutInflater = inflater.cloneInContext(contextWrapper);
      }
    }
    return layoutInflater;
  }

  /**
   * Appends rows in a fixed top-to-bottom order: pending-to-pay header, food ticket, eurovips,
   * promotions, total header, employee fee, prepaid balance, one-click, credit card. Rows the
   * config leaves out keep their fields null, which is why other methods test each field for null.
   */
  private void addFieldsFromConfig() {
    // A header that already exists is only shown again, not added a second time.
    if (config.hasTotalPendingData() && pendingToPayHeaderView != null) {
      pendingToPayHeaderView.setVisibility(View.VISIBLE);
    } else if (config.hasTotalPendingData() && pendingToPayHeaderView == null) {
      pendingToPayHeaderView = new TicketPaymentPendingToPayAmountHeaderView(getActivity());
      addField(pendingToPayHeaderView, fieldsContainer);
    }
    if (config.hasFoodTicket()) {
      foodTicketView = new PaymentTextAndSwitchView(getActivity());
      foodTicketView.setTag(TAG_FOOD_TICKET);
      addField(foodTicketView, fieldsContainer);
    }
    if (config.hasEurovipsBills()) {
      eurovipsView = new PaymentDoubleTextView(getActivity());
      eurovipsView.setTag(TAG_EUROVIPS);
      addField(eurovipsView, fieldsContainer);
    }
    if (config.hasPromotions()) {
      promosView = new PaymentDoubleTextView(getActivity());
      promosView.setTag(TAG_PROMOS);
      addField(promosView, fieldsContainer);
    }
    if (config.hasTotalData() && pendingTotalHeaderView != null) {
      pendingTotalHeaderView.setVisibility(View.VISIBLE);
    } else if (config.hasTotalData() && pendingTotalHeaderView == null) {
      pendingTotalHeaderView = new TicketPaymentPendingTotalAmountHeaderView(getActivity());
      addField(pendingTotalHeaderView, fieldsContainer);
    }
    if (config.hasEmployeeFee()) {
      employeeFeeView = new PaymentTextAndRadioButtonView(getActivity());
      employeeFeeView.setLimitUsedAmountMaxValue(false);
      employeeFeeView.setTag(TAG_EMPLOYEE_FEE);
      addField(employeeFeeView, fieldsContainer);
    }
    if (config.hasPrepaidCard()) {
      easyPayView = new PaymentTextAndRadioButtonView(getActivity());
      easyPayView.setTag(TAG_EASY_PAY);
      String balance = config.getPrepaidCardBalance();
      // Sets the enabled state before the balance is displayed; the balance text is set only when
      // the config provides one.
      updateEasyPayView();
      if (balance != null) {
        // The balance string is parsed as an integer; a non-numeric value throws
        // NumberFormatException here.
        Amount amount = new Amount(Integer.valueOf(balance));
        easyPayView.setRightText(amount);
      }
      addField(easyPayView, fieldsContainer);
    }
    if (config.hasOneClick()) {
      oneClickView = new PaymentTextAndRadioButtonView(getActivity());
      oneClickView.setTag(TAG_ONCLICK);
      oneClickView.setLimitUsedAmountMaxValue(false);
      // Enabled only when saved cards are known. setCreditCards enables it once a non-empty
      // list arrives.
      oneClickView.setEnabled(creditCards != null && !creditCards.isEmpty());
      addField(oneClickView, fieldsContainer);
    }
    if (config.hasCreditCard()) {
      creditCardView = new PaymentTextAndRadioButtonView(getActivity());
      creditCardView.setTag(TAG_CREDIT_CARD);
      addField(creditCardView, fieldsContainer);
    }
  }

  private void addIconsFromPaymentMethods(PaymentTextAndRadioButtonView oneClickView) {
    if (hasUserEnabledPaypal()) {
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.ic_paypal), 0);
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.visa), 1);
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.mastercard), 2);
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.ic_amex), 3);
    } else {
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.visa), 0);
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.mastercard), 1);
      oneClickView.addIconInPosition(getResources().getDrawable(R.drawable.ic_amex), 2);
    }
  }

  /**
   * Enables the prepaid row only when its balance is strictly greater than the pending order
   * amount or, when there is no pending amount, when the balance is positive. Example: balance 500
   * with pending 500 disables it, balance 500 with pending 300 enables it, and balance 0 with
   * pending 0 disables it. Does nothing while the row or the balance is absent.
   */
  public void updateEasyPayView() {
    if (easyPayView != null && config.getPrepaidCardBalance() != null) {
      Integer prepaidBalance = Integer.valueOf(config.getPrepaidCardBalance());

      int pendingOrderAmount = 0;
      // The pending amount comes from the host's presenter. It stays 0 if the host is neither
      // activity type, and the second check wins if both match.
      if (getActivity() instanceof UnificationPaymentBaseActivity) {
        pendingOrderAmount = ((UnificationPaymentBaseActivity) getActivity()).presenter.getPendingOrderAmount();
      }

      if (getActivity() instanceof PaymentBaseActivity) {
        pendingOrderAmount = ((PaymentBaseActivity) getActivity()).presenter.getPendingOrderAmount();
      }

      if (pendingOrderAmount > 0) {
        easyPayView.setEnabled(prepaidBalance > pendingOrderAmount);
      } else {
        easyPayView.setEnabled(prepaidBalance > 0);
      }
    }
  }

  private void addField(View fieldView, ViewGroup container) {
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    container.addView(fieldView, params);
  }

  /**
   * Inserts the field right after previousView. If previousView is not a child, position stays 0
   * and the field lands at index 1. Example: a previous row at index 7 puts the field at index 8
   * and pushes later rows down.
   */
  private void addFieldAfterView(View field, View previousView, ViewGroup container) {
    int position = 0;
    for (int i = 0; i < container.getChildCount(); i++) {
      if (container.getChildAt(i) == previousView) {
        position = i;
        break;
      }
    }
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    container.addView(field, position + 1, params);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUiViews();
  }

  /**
   * Runs after onCreateView, so only the rows created there get wired; the null checks skip absent
   * rows.
   */
  private void initUiViews() {
    initPromosView();
    initEasyPayView();
    initOneClickView();
    initCreditCardClickCiew();
    finishPaymentButton.setText(getFinishButtonText());
  }

  private void initCreditCardClickCiew() {
    if (creditCardView != null) {
      creditCardView.setCallback(this);
      creditCardView.setLeftText(R.string.pay_with_credit_card);
    }
  }

  private void initPromosView() {
    if (promosView != null) {
      promosView.setCallback(this);
      promosView.setLeftText(R.string.promo_used);
    }
  }

  private void initEasyPayView() {
    if (easyPayView != null) {
      easyPayView.setCallback(this);
      easyPayView.setLeftText(R.string.payment_balance);
    }
  }

  private void initOneClickView() {
    if (oneClickView != null) {
      oneClickView.setCallback(this);
      oneClickView.setLeftText(R.string.one_click_payment);
    }
  }

  /**
   * Users without access are sent to login instead of paying, and the result comes back through
   * onActivityResult. Hosts that are not an AuthenticatedActivity ignore the tap.
   */
  @OnClick(R.id.button_finish_payment) public void finishPayment() {
    if (getActivity() instanceof AuthenticatedActivity) {
      if (((AuthenticatedActivity) getActivity()).haveUserAccess()) {
        // In the external flow, with one-click checked and a saved card chosen, the card goes to
        // the host activity according to its type. With no card chosen, or with one-click
        // unchecked, the callback finishes directly. The inner flow uses the inner finish
        // callback.
        if (config.isExternal()) {
          if (oneClickView.isChecked()) {
            final CreditCardData selectedCard = getSelectedCreditCard();
            if (selectedCard != null) {
              // isAdded keeps the fragment from calling into its activity while detached; if no
              // known activity type matches, nothing happens.
              if (isAdded() && getActivity() instanceof PaymentBaseActivity) {
                ((PaymentBaseActivity) getActivity()).updateCreditCardInfo(selectedCard);
              } else if (isAdded() && getActivity() instanceof UnificationPaymentActivity) {
                ((UnificationPaymentActivity) getActivity()).updateCreditCardInfo(selectedCard);
              } else if (isAdded() && getActivity() instanceof PaymentTicketActivity) {
                ((PaymentTicketActivity) getActivity()).updateCreditCardInfo(selectedCard);
              }
            } else {
              callback.onFinishExternalPaymentButtonClicked();
            }
          } else {
            callback.onFinishExternalPaymentButtonClicked();
          }
        } else {
          callback.onFinishInnerPaymentButtonClicked();
        }
      } else {
        ((AuthenticatedActivity) getActivity()).navigateToLoginForResult(getActivity(),
            getActivity().getClass());
        // Only the anonymous unification fragment closes its host after launching login; other
        // hosts stay open to receive the result in onActivityResult.
        if (this instanceof AnonymousUnificationPaymentFragment) {
          getActivity().finish();
        }
      }
    }
  }

  /**
   * Collects the QR event parameters: one fixed key, mapped to itself, for each option that is
   * checked (radio rows), activated (food ticket) or has selected content (promotions, eurovips).
   * Absent rows add nothing, so the map is empty when no option is used.
   */
  public Map<String, String> generateParamsForGenerateQrEvent() {
    Map<String, String> params = new HashMap<>();

    if (oneClickView != null) {
      final boolean checked = oneClickView.isChecked();
      if (checked) {
        params.put("pago1click", "pago1click");
      }
    }

    if (employeeFeeView != null) {
      final boolean checked = employeeFeeView.isChecked();
      if (checked) {
        params.put("cuota empleado", "cuota empleado");
      }
    }

    if (easyPayView != null) {
      final boolean checked = easyPayView.isChecked();
      if (checked) {
        params.put("monedero", "monedero");
      }
    }

    if (foodTicketView != null) {
      final boolean checked = foodTicketView.isActivated();
      if (checked) {
        params.put("vale empleado", "vale empleado");
      }
    }

    if (promosView != null) {
      final boolean hasSelectedContent = promosView.isHasSelectedContent();
      if (hasSelectedContent) {
        params.put("promoción", "promoción");
      }
    }

    if (eurovipsView != null) {
      final boolean hasSelectedContent = eurovipsView.isHasSelectedContent();
      if (hasSelectedContent) {
        params.put("eurovips", "eurovips");
      }
    }

    return params;
  }

  public void setCallback(PaymentBaseFragment$PaymentBaseFragmentCallback callback) {
    this.callback = callback;
  }

  public void setPromosViewEnabled(boolean enabled) {
    promosView.setEnabled(enabled);
  }

  public void setOneClickAvailability(boolean enabled) {
    if (oneClickView != null) {
      oneClickView.setEnabled(enabled);
    }
  }

  public void setEmployeeFeeViewChecked(boolean checked) {
    if (employeeFeeView != null) {
      employeeFeeView.setChecked(checked);
    }
  }

  public void setEasyPayViewChecked(boolean checked) {
    if (easyPayView != null) {
      easyPayView.setChecked(checked);
    }
  }

  public void setOneClickViewChecked(boolean checked) {
    if (oneClickView != null) {
      oneClickView.setChecked(checked);
    }
  }

  public void setCreditCardViewChecked(boolean checked) {
    if (creditCardView != null) {
      creditCardView.setChecked(checked);
    }
  }

  /**
   * With true, shows the empty-promotions text and disables the row; with false, clears the text
   * and enables the row.
   */
  public void updatePromosViewForEmptyPromos(boolean disable) {
    if (promosView != null) {
      promosView.setRightText(disable ? getString(R.string.promo_empty) : "");
      promosView.setEnabled(!disable);
    }
  }

  public void enablePromosView(boolean enabled) {
    promosView.setEnabled(enabled);
  }

  public void enableOneClickView(boolean enabled) {
    oneClickView.setEnabled(enabled);
  }

  /**
   * Marks the row as having content, which makes generateParamsForGenerateQrEvent report a
   * promotion.
   */
  public void updatePromosViewForSelectedPromo(String promoTitle) {
    promosView.setRightText(promoTitle);
    promosView.setHasSelectedContent(true);
  }

  public void setForceFinishButton(boolean enabled) {
    finishPaymentButton.setEnabled(enabled);
  }

  /**
   * The button is enabled when enabled is true or the forced-initial flag is still set.
   */
  public void setFinishButtonEnabled(boolean enabled, boolean isLoginRequired,
      boolean hasUserAccess) {
    finishPaymentButton.setEnabled(enabled || forceInitialEnabled);
  }

  /**
   * Stores the flag before applying it. Passing false both clears the override and disables the
   * button; passing true keeps the button enabled through later calls until it is cleared.
   */
  public void setForceInitialFinishButtonEnabled(boolean enabled) {
    forceInitialEnabled = enabled;
    setFinishButtonEnabled(enabled, false, false);
  }

  @Override public void onPaymentDoubleTextViewClicked(PaymentDoubleTextView clickedView) {
    if (clickedView == promosView) {
      callback.onPromosViewClicked();
    }
  }

  /**
   * Dispatches a row's checked-state change. The three main rows go to the callback with their
   * state. Any other row is a saved-card row and becomes the only checked one, as in a radio
   * group: with three card rows, tapping the second leaves only the second checked. Afterwards the
   * card list is shown or removed to match one-click, and each matching host activity type
   * refreshes its finish button.
   */
  @Override public void onPaymentTextAndRadioButtonViewActivatedChanged(
      PaymentTextAndRadioButtonView view) {
    if (view == oneClickView) {
      callback.onOneClickViewClicked(oneClickView.isChecked());
    } else if (view == easyPayView) {
      callback.onEasyPayViewClicked(easyPayView.isChecked(), easyPayView.getAmount());
    } else if (view == creditCardView) {
      callback.onCreditCardViewClicked(creditCardView.isChecked());
    } else {
      for (PaymentTextAndRadioButtonView cardView : cardViews) {
        if (view == cardView) {
          cardView.setChecked(true);
        } else {
          cardView.setChecked(false);
        }
      }
    }
    // Runs after every change, so unchecking one-click removes the card rows and checking it again
    // rebuilds them.
    setupCardViews(oneClickView != null && oneClickView.isChecked());

    if (getActivity() instanceof PaymentBaseActivity) {
      ((PaymentBaseActivity) getActivity()).updateFinishButtonState();
    }

    if (getActivity() instanceof UnificationPaymentBaseActivity) {
      ((UnificationPaymentBaseActivity) getActivity()).updateFinishButton();
    }

    if (getActivity() instanceof PaymentTicketActivity) {
      ((PaymentTicketActivity) getActivity()).handleFinishButtonState();
    }
  }

  /**
   * Enables the one-click row only for a non-empty list; it never disables the row and does not
   * rebuild card rows already shown.
   */
  public void setCreditCards(List<CreditCardData> creditCards) {
    this.creditCards = creditCards;
    if (oneClickView != null && creditCards != null && creditCards.size() > 0) {
      oneClickView.setEnabled(true);
    }
  }

  /**
   * Completes the external finish through the callback, the same call finishPayment makes when no
   * saved card is chosen.
   */
  public void onCreditCardUpdated() {
    callback.onFinishExternalPaymentButtonClicked();
  }

  /**
   * With visible true, builds one row per saved card only when none exist yet, so repeated calls
   * do not duplicate rows. With false, removes each card row from its parent and empties the list,
   * so the next show rebuilds the rows from creditCards. Example: cards A and B give oneClick, A,
   * B in the container, ahead of the credit-card row.
   */
  public void setupCardViews(Boolean visible) {
    if (visible) {
      if (cardViews.size() == 0 && creditCards != null) {
        PaymentTextAndRadioButtonView previousCardView = null;
        PaymentTextAndRadioButtonView firstCardView = null;
        for (CreditCardData creditCardData : creditCards) {
          PaymentTextAndRadioButtonView newCardView =
              new PaymentTextAndRadioButtonView(getActivity());
          if (firstCardView == null) {
            firstCardView = newCardView;
          }
          newCardView.setLeftText(creditCardData.getAlias());

          final int EXPIRED = 1;
          // Expired cards are disabled unless their type code equals the OneClickType.PAYPAL code.
          // The type string is parsed as an integer, and a non-numeric value throws
          // NumberFormatException.
          if (creditCardData.getIsExpired() == EXPIRED && !creditCardData.getType().isEmpty()
              && Integer.valueOf(creditCardData.getType()) != OneClickType.PAYPAL.getCode()) {
            newCardView.disableWithText(R.string.pay_with_expired_credit_card);
          }

          if (hasUserEnabledPaypal()) {
            if (!creditCardData.getType().isEmpty()
                && Integer.valueOf(creditCardData.getType()) == OneClickType.PAYPAL.getCode()) {

              newCardView.addIcon(getResources().getDrawable(R.drawable.ic_paypal));
            }
          }

          newCardView.setCallback(this);
          newCardView.setDisablePaymentOptions(true);
          // Favorite cards start checked, which preselects them for getSelectedCreditCard.
          if (creditCardData.getFavorite() == 1) {
            newCardView.setChecked(true);
          }
          // The first card goes right below the one-click row and each later card follows the one
          // before, keeping the list order.
          if (previousCardView == null) {
            previousCardView = oneClickView;
          }
          addFieldAfterView(newCardView, previousCardView, fieldsContainer);
          cardViews.add(newCardView);
          previousCardView = newCardView;
        }
      }
    } else {
      for (PaymentTextAndRadioButtonView cardView : cardViews) {
        ViewGroup parent = (ViewGroup) cardView.getParent();
        parent.removeView(cardView);
      }
      cardViews.clear();
    }
  }

  /**
   * Returns the card at the index of the first checked row, or null when no row is checked or no
   * rows exist.
   */
  private CreditCardData getSelectedCreditCard() {
    for (int i = 0; i < cardViews.size(); i++) {
      if (cardViews.get(i).isChecked()) {
        return creditCards.get(i);
      }
    }
    return null;
  }

  /**
   * The flag goes straight to setEnabled: true enables the container, and false also disables and
   * unchecks the option rows. The callback's reset runs in both cases, if a callback is set.
   */
  public void disableFieldsContainer(boolean enable) {
    fieldsContainer.setEnabled(enable);
    if (!enable) {
      disableFields();
    }
    if (callback != null) {
      callback.resetExternalPayments();
    }
  }

  /**
   * Promotions and eurovips rows are left untouched; the food ticket row is disabled, but its
   * state is not reset.
   */
  private void disableFields() {
    if (employeeFeeView != null) {
      employeeFeeView.setEnabled(false);
      employeeFeeView.setChecked(false);
    }
    if (foodTicketView != null) {
      foodTicketView.setEnabled(false);
    }
    if (oneClickView != null) {
      oneClickView.setEnabled(false);
      oneClickView.setChecked(false);
    }
    if (easyPayView != null) {
      easyPayView.setEnabled(false);
      easyPayView.setChecked(false);
    }
    if (creditCardView != null) {
      creditCardView.setEnabled(false);
      creditCardView.setChecked(false);
    }
  }

  /**
   * Subclass hooks: the layout, the id of the row container inside it, the config, and the finish
   * button label.
   */
  protected abstract View inflateContentView(LayoutInflater layoutInflater,
      ViewGroup viewGroup);

  protected abstract int getContainerViewId();

  protected abstract PaymentConfigurator$Config createConfig();

  protected abstract String getFinishButtonText();

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // LOGIN_REQUEST: request code of the login flow started from finishPayment()
    if (requestCode == BaseActivity.LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
      ((BaseActivity) getActivity()).restartCurrentActivity(getActivity());
    }
  }

  /**
   * Reads the ticket passed under the TICKET_DATA argument key; returns null when there are no
   * arguments, no ticket or no unity.
   */
  protected Unity getUnity() {
    if (getArguments() != null) {
      TicketData ticketData =
          (TicketData) getArguments().getSerializable("PaymentBaseFragment.TICKET_DATA");
      if (ticketData != null) {
        if (ticketData.getUnity() != null) {
          return ticketData.getUnity();
        }
      }
    }
    return null;
  }
}
