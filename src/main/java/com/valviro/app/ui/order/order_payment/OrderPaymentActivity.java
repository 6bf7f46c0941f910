/*
 * Drives the payment screen for an order. It reads the order and its location option from the
 * launching Intent, themes itself from the brand code, and lets the base class host an internal
 * and an external payment fragment, chosen by whether the user is an employee. Finishing the
 * internal step asks the presenter to validate the order; finishing the external step opens the
 * fiscal-data picker, and its result confirms the order. Presenter callbacks may ask the user to
 * accept a new pickup hour, start an external payment flow, report an error, or show success and
 * go home.
 */
package com.valviro.app.ui.order.order_payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.valviro.app.R;
import com.valviro.app.data.BasicBrand;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentExternalFragment;
import com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentInternalFragment;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentExternalFragment;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentInternalFragment;
import com.valviro.app.ui.payments_base.PaymentBaseActivity;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.valviro.app.ui.payments_base.PaymentPresenter.OrderPaymentView;
import com.valviro.app.ui.utils.payment.PaymentFlowCallback;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.Date;

import javax.inject.Inject;

public class OrderPaymentActivity extends PaymentBaseActivity implements OrderPaymentView, PaymentFlowCallback {

  //region - Constants
  public static final String ORDER_DATA_EXTRA_KEY = "OrderPaymentActivity.ORDER_DATA";
  /**
   * Intent extra key for the serialized OrderLocalOption; the success message chosen in
   * getOrderSuceedMessage depends on it.
   */
  public static final String ORDER_LOCATION = "OrderPaymentActivity.ORDER_LOCATION";
  //endregion

  //region - Injections
  @Inject
  FacebookEventsLogger facebookEventsLogger;
  //endregion

  //region - Fields
  OrderData orderData;
  /**
   * Assigned in onCreate before super.onCreate, so getThemeResourceId already has a value if the
   * base class asks for it during creation.
   */
  private OrderThemeEnum theme;
  private ContextThemeWrapper contextThemeWrapper;
  /**
   * Set only in showSuccessAndFinish. While true, onBackPressed does nothing, so the user cannot
   * leave before the success dialog or toast sends them home.
   */
  private boolean isPaymentSuccesful = false;
  private OrderLocalOption orderLocationOption;
  //endregion

  @Override
  public int getThemeResourceId() {
    return theme.getThemeId();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Calls the base readIntentExtras directly, not this class's override, so the brand code is
    // available before the theme is looked up.
    super.readIntentExtras();
    theme = OrderThemeEnum.fromCode(getBrandCode());

    // Runs only after theme is set; the steps below need both the content view and the theme.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_payment);
    initHomeToolbar();
    setHomeIcon();
    initActionBarTheme();
    // Must be built before applyViewBackground uses it; it is kept in a field and reused by
    // onSectionImageLoaded.
    initContextThemeWrapper();
    applyViewBackground(contextThemeWrapper);
    setStatusBarAndNavigationBarColor(theme.getTextColorResId());
  }

  private void initContextThemeWrapper() {
    contextThemeWrapper = new ContextThemeWrapper(this, theme.getThemeId());
  }

  @Override
  protected void readIntentExtras() {
    super.readIntentExtras();
    // Both extras are read as Serializable; a key that is missing yields null.
    orderData = (OrderData) getIntent().getSerializableExtra(ORDER_DATA_EXTRA_KEY);

    orderLocationOption = (OrderLocalOption) getIntent().getSerializableExtra(ORDER_LOCATION);
  }

  private void initActionBarTheme() {
    OrderThemeEnum theme = OrderThemeEnum.fromCode(getBrandCode());
    applyActionBarBackground(getResources().getDrawable(theme.getActionbarResId()));
  }

  @Override protected boolean isEmployeeExternalButtonEnabled() {
    return checkIfOrderPendingAmountIsEmpty();
  }

  @Override protected boolean isUserExternalButtonEnabled() {
    return checkIfOrderPendingAmountIsEmpty();
  }

  /**
   * True when the validated order has nothing left to pay. The amount string is parsed as an int,
   * so "0" or "-5" enable the external button and "120" does not. A validated order must already
   * be present, and its amount must be a whole-number string, or parseInt throws
   * NumberFormatException.
   */
  private boolean checkIfOrderPendingAmountIsEmpty() {
    return Integer.parseInt(presenter.getValidateOrder().getAmount()) <= 0;
  }

  @Override protected void saveSelectedPromoToBundle(Bundle bundle) {
    super.saveSelectedPromoToBundle(bundle);
    // Adds the brand code and country unity on top of whatever the base class stores in the
    // bundle.
    bundle.putString("PaymentsWithoutTicketPromosActivity:BrandCode", getBrandCode());
    bundle.putString("PaymentsWithoutTicketPromosActivity:CountryUnity", getCountryUnity());
  }

  @Override protected void saveSelectedEuroVIPSBillsToBundle(Bundle bundle) {
    super.saveSelectedEuroVIPSBillsToBundle(bundle);
    bundle.putString("PaymentWithoutTicket.BrandCode", getBrandCode());
  }

  @Override
  public void onSectionImageLoaded(String imageUrl) {
    applySectionImage(imageUrl, contextThemeWrapper);
  }

    //region - Main Payment Flow
  @Override
  protected PaymentBaseFragment createInnerPaymentFragment() {
    // Employees and regular users get different fragment classes, each built from the same order
    // data and brand code.
    if (presenter.isUserAnEmployee()) {
      return EmployeeOrderPaymentInternalFragment.newInstance(orderData, getBrandCode());
    } else {
      return UserOrderPaymentInternalFragment.newInstance(orderData, getBrandCode());
    }
  }

  @Override
  protected PaymentBaseFragment createExternalPaymentFragment() {
    if (presenter.isUserAnEmployee()) {
      return EmployeeOrderPaymentExternalFragment.newInstance(orderData, getBrandCode());
    } else {
      return UserOrderPaymentExternalFragment.newInstance(orderData, getBrandCode());
    }
  }

  @Override
  public void onFinishInnerPaymentButtonClicked() {
    // The presenter answers through the OrderPaymentView callbacks further down.
    presenter.validateOrder(orderData);
  }

  @Override public void onFinishExternalPaymentButtonClicked() {
    // The invoice data picker's result confirms the order (onActivityResult, 8228).
    navigateToSelectFiscalData(theme.getThemeId());
  }

  private void navigateToSelectFiscalData(int themeId) {
    Bundle args = new Bundle();
    // The picker receives the current theme id and the brand code.
    args.putInt("theme", themeId);
    args.putString("OrderPaymentActivity.BrandCode", getBrandCode());

    // Request code 8228 is matched in onActivityResult, which then confirms the order.
    navigateForResult(FavouritesFiscalDataActivity.class, 8228, args);
  }
//endregion

  @Override public void resetExternalPayments() {
    presenter.resetExternalPayments();
  }

  @Override public void onOrderValidationFinished(ValidateOrder validateOrder) {
    applyValidateOrder(validateOrder);
  }

  @Override public void onOrderNewHourReceived(String hour, String hourStringFromServer) {
    // The server hour separates date and time with "T"; replacing it with a space gives the form
    // that getDateFromServerString parses.
    Date dateFromServerString = DateUtils.getDateFromServerString(hour.replace("T", " "));
    DateUtils.getHourFromDate(dateFromServerString);
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

    alertDialogBuilder.setTitle(R.string.alert_title);
    alertDialogBuilder.setMessage(hourStringFromServer);

    alertDialogBuilder.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Declining the proposed hour closes the whole payment screen.
        dialog.cancel();
        finish();
      }
    });

    alertDialogBuilder.setPositiveButton(R.string.alert_accept, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Accepting stores the proposed pickup time on the order and runs validation again with
        // it.
        orderData.setPickUpTime(dateFromServerString);
        presenter.validateOrder(orderData);
      }
    });

    alertDialogBuilder.create().show();
  }

  /**
   * Same dialog as onOrderNewHourReceived, but accepting runs confirmation again instead of
   * validation.
   */
  @Override public void onOrderNewHourReceivedOnConfirm(String hour, String hourStringFromServer) {
    Date dateFromServerString = DateUtils.getDateFromServerString(hour.replace("T", " "));
    DateUtils.getHourFromDate(dateFromServerString);
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

    alertDialogBuilder.setTitle(R.string.alert_title);
    alertDialogBuilder.setMessage(hourStringFromServer);

    alertDialogBuilder.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        finish();
      }
    });

    alertDialogBuilder.setPositiveButton(R.string.alert_accept, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        orderData.setPickUpTime(dateFromServerString);
        presenter.confirmOrder(orderData);
      }
    });

    alertDialogBuilder.create().show();
  }



  @Override public void onOrderConfirmed(ConfirmOrder confirmOrder) {
    hideProgress();

    // A null amount counts as 0; Integer.valueOf throws NumberFormatException on non-numeric text.
    Integer amount =
        confirmOrder.getAmount() != null ? Integer.valueOf(confirmOrder.getAmount()) : 0;
    // With 0 left to pay, a payment id means the external payment flow must still run, and no id
    // means the order is complete. Any other amount, for example "350", is handled as a
    // confirmation error.
    if (amount == 0) {
      if (!TextUtils.isEmpty(confirmOrder.getPaymentId())) {
        initExternalPaymentFlow(confirmOrder.getPaymentId());
      } else {
        showSuccessAndFinish();
      }
    } else {
      showOrderConfirmedError();
    }
  }

  private void showSuccessAndFinish() {
    // Set first, so the back button is ignored from this point on while the dialog or toast is
    // shown.
    isPaymentSuccesful = true;
    facebookEventsLogger.logDeepLinkingEvent("pedido_completado");

    String orderSucceededText = getOrderSuceedMessage();
    String title = generateTitle();

    // When getOrderSuceedMessage gives no text, a toast is shown and the screen goes home at once.
    if (!TextUtils.isEmpty(orderSucceededText)) {
      TextDialogFragment textDialogFragment = TextDialogFragment.newInstance(orderSucceededText,
          title, getResources().getString(R.string.buttons_accept));
      // Accept and cancel both go home. setCancelable(false) stops the user from closing the
      // dialog without choosing.
      textDialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
        @Override public void onAccept() {
          finishAndNavigateToHome();
        }

        @Override public void onCancel() {
          finishAndNavigateToHome();
        }
      });
      textDialogFragment.setCancelable(false);
      textDialogFragment.show(getSupportFragmentManager(), "order_succeed");
    } else {
      showOrderSuceedInToast();
      finishAndNavigateToHome();
    }
  }

  @Override public void onBackPressed() {
    // After a successful payment the back press is ignored, and only finishAndNavigateToHome
    // leaves the screen.
    if (!isPaymentSuccesful) {
      super.onBackPressed();
    }
  }

  private String generateTitle() {
    return TypeCharUtils.generate(this, R.string.order_payment_order_registered).toString();
  }

  private void showOrderSuceedInToast() {
    Toast.makeText(this, getResources().getString(R.string.order_succeed_in_toast), Toast.LENGTH_LONG).show();
  }

  final void finishAndNavigateToHome() {
    // HomeActivity is started before this activity finishes, so the payment screen is replaced
    // rather than simply closed.
    navigate(HomeActivity.class);
    finish();
  }

  private String getOrderSuceedMessage() {
    BasicBrand brand = BasicBrand.fromCode(getBrandCode());

    // The first two brand cases get the same text whatever the location. In the nested-switch
    // case, a local option or a takeaway option each return their own text. Any other option
    // breaks out of the inner switch, falls into the next case, fails its takeaway check and
    // returns null. Other brands get a text only for takeaway.
    switch (brand) {
      case STARBUCKS_SPAIN:
      case STARBUCKS_PORTUGAL:
        return getResources().getString(R.string.order_succeed_text_starbucks);
      case VIPSMART:
        switch (orderLocationOption) {
          case ORDER_LOCAL_OPTION:
            return getResources().getString(R.string.order_succeed_text_vipsmart_123);
          case ORDER_TAKEAWAY_OPTION:
            return getResources().getString(R.string.order_succeed_text_vipsmart_in_room);
          default:
            break;
        }
        // falls through to the takeaway check shared with FRIDAYS
      case FRIDAYS:
        if (orderLocationOption == OrderLocalOption.ORDER_TAKEAWAY_OPTION) {
          return getResources().getString(R.string.order_succeed_text_fridays_takeaway);
        }
        break;
      default:
        if (orderLocationOption == OrderLocalOption.ORDER_TAKEAWAY_OPTION) {
          return getResources().getString(R.string.order_succeed_text_takeaway);
        }
        break;
    }

    // null means there is no dialog text, and showSuccessAndFinish falls back to a toast.
    return null;
  }

  //region External Payment Flow
  private void initExternalPaymentFlow(String paymentId) {
    // The helper is initialised with this activity before the flow starts. Results for
    // PAYMENT_FLOW_REQUEST_CODE are handed back to it in onActivityResult.
    getPaymentFlowHelper().init(this);
    getPaymentFlowHelper().initPaymentFlow(null, this, paymentId);
  }
  //endregion

  private void showOrderConfirmedError() {
    hideProgress();
    showMessage(getResources().getString(R.string.order_confirmed_error), MessageType.MESSAGE_TYPE_ALERT);
    // Re-enables the external fragment's finish button so the user can try confirming again.
    getExternalPaymentFragment().setFinishButtonEnabled(true, false, false);
  }

  @Override
  public void onOrderConfirmedError() {
    showOrderConfirmedError();
  }

  @Override
  public void enabledFinishButton(boolean isWarning) {
    // isWarning is passed to the fragment as its forced-finish flag.
    getExternalPaymentFragment().setForceFinishButton(isWarning);
  }

  @Override protected boolean isLoginRequired() {
    // This screen requires a logged-in user but skips the session check.
    return true;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override
  public void onPaymentError(ErrorServerResponseType errorMessage) {

  }

  @Override
  public void onPaymentSuccess() {
    // A successful external payment ends the same way as a confirmation with nothing left to pay.
    showSuccessAndFinish();
  }

  //region Activity Methods Overrides
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // PAYMENT_FLOW_REQUEST_CODE results go to the payment flow helper. Code 8228 comes from
    // navigateToSelectFiscalData.
    if (requestCode == PaymentFlowHelper.PAYMENT_FLOW_REQUEST_CODE) {
      getPaymentFlowHelper().manageResult(requestCode, resultCode, data);
    } else if (requestCode == 8228) {
      // The selected fiscal data is stored on the presenter before confirming, so the confirmation
      // uses it.
      presenter.setFiscalDataSelected(FavouritesFiscalDataActivity.getFiscalDataSelected(data));
      presenter.confirmOrder(orderData);
    }
  }
  //endregion

  @Override public void showWrongEuroVIPS() {
    showWrongTicketsDialog(getString(R.string.err_insufficient_vipbills));
  }

  @Override public void showWrongPromo() {
    showWrongTicketsDialog(getString(R.string.promo_it_does_not_have_enough_ponts));
  }

  @Override public void showWrongTickets() {
    String error_insufficient_vipbills = getString(R.string.err_insufficient_vipbills);
    // Combines both messages, the promo text first and then the bills text, separated by a
    // newline.
    showWrongTicketsDialog(getString(R.string.promo_it_does_not_have_enough_ponts).concat("\n").concat(error_insufficient_vipbills));
  }

  private void showWrongTicketsDialog(String message) {
    // The class name is used as the fragment tag.
    TextDialogFragment.newInstance(message, getString(R.string.buttons_accept)).show(getSupportFragmentManager(), getClass().getName());
  }
}
