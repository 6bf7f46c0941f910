/*
 * Hosts a two-step payment screen: an inner fragment and an external fragment, both supplied by
 * subclasses, share one container, and the inner one is shown first while the external one waits
 * hidden. Finishing the inner step slides in the external step on the back stack, so Back returns
 * to the inner one. Fragment callbacks and view events are forwarded to the injected presenter,
 * and the presenter's PaymentView calls are routed back to whichever fragment supports them, often
 * after an instanceof check. Promo, bill and QR screens are opened for a result, their answers are
 * fed back to the presenter, and then the external finish button is recomputed.
 */
package com.valviro.app.ui.payments_base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.PaymentDataBase;
import com.valviro.app.data.PaymentDataEmployee;
import com.valviro.app.data.PaymentSectionType;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.drawable.ColorizedBitmapDrawable;
import com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentExternalFragment;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentExternalFragment;
import com.valviro.app.ui.payandgo.payment.EmployeeTicketPaymentFragment;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentOrderPromosActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity;
import com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public abstract class PaymentBaseActivity extends AuthenticatedActivity implements
    EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback, PaymentView,
    UserPaymentBaseFragment.UserPaymentFragmentCallback {

  /**
   * Request code for the QR screen; it and the two selection codes below differ, so
   * onActivityResult can tell their results apart.
   */
  private static final int SHOW_PAYMENT_QR = 222;
  /**
   * Result extra read after the QR screen returns; when true this activity finishes.
   */
  public static final String QR_PAYMENT_CLOSED_EXTRA_KEY = "QrPaymentActivity.Closing";
  public static final String QR_PAYMENT_BACK_PRESSED_EXTRA_KEY = "QrPaymentActivity.BackPressed";

  /**
   * Keys under which the selection screens return their choices; the INITIAL_ keys below carry the
   * current choice to those screens.
   */
  public static final String EUROVIPS_RESULT_EXTRA_KEY = "paymentWithoutTicket:eurovips";
  public static final String PROMOS_RESULT_EXTRA_KEY = "paymentWithoutTicket:ptomos";
  public static final String EMPLOYEE_FEE_RESULT_EXTRA_KEY = "paymentWithoutTicket:employeeFee";

  public static final String INITIAL_EUROVIPS_EXTRA_KEY = "paymentWithoutTicket:eurovipsSelected";
  public static final String INITIAL_PROMO_EXTRA_KEY = "paymentWithoutTicket:ptomosSelected";
  public static final String INITIAL_EMPLOYEE_FEE_EXTRA_KEY =
      "paymentWithoutTicket:employeeFeeSelected";
  /**
   * Intent extras read in readIntentExtras; a non-empty brand code also decides which promo screen
   * is opened.
   */
  public static final String BRAND_CODE = "OrderPaymentActivity.BrandCode";
  public static final String COUNTRY_UNITY = "OrderPaymentActivity.CountryUnity";
  private static final int SELECT_EUROVIPS_REQUEST_CODE = 555;
  private static final int SELECT_PROMOS_REQUEST_CODE = 666;

  @BindView(R.id.payment_activity_container) View viewContainer;

  @Inject public PaymentPresenter presenter;
  @Inject ImageLoaderWrapper imageLoaderWrapper;

  /**
   * Both are created once in onCreate by the subclass factories and live in the same container;
   * the external one starts hidden.
   */
  protected PaymentBaseFragment  externalPaymentFragment;
  protected PaymentBaseFragment  innerPaymentFragment;

  @Inject PaymentFlowHelper paymentFlowHelper;

  private String brandCode;
  private String countryUnity;
  /**
   * Payment data taken from the presenter when Back is pressed with the external fragment
   * attached, and handed back to the presenter the next time the external step is shown; null
   * until the first such Back press.
   */
  private PaymentDataBase paymentDataBase;

  /**
   * The section image is requested on every resume; the presenter answers through
   * onSectionImageLoaded.
   */
  @Override protected void onResume() {
    super.onResume();
    presenter.loadSectionImage();
  }

  /**
   * The presenter's onResume and onPause follow the activity's start and stop, so it is active
   * only while the activity is visible.
   */
  @Override protected void onStart() {
    super.onStart();
    presenter.onResume();
  }

  @Override protected void onStop() {
    super.onStop();
    presenter.onPause();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Extras are read before super.onCreate so brandCode and countryUnity are already set while
    // the superclass's onCreate runs.
    readIntentExtras();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payment_activity);
    // Binding must follow setContentView and precede applyViewBackground, which uses
    // viewContainer.
    ButterKnife.bind(this);
    setRefreshEnabled(false);

    // Fragments are created and given their callbacks before any data is requested, so the
    // presenter's answers find them in place.
    initFragments();
    // Brand-specific counting applies only when the intent carried a brand code.
    if (!TextUtils.isEmpty(brandCode)) {
      presenter.setCountCampaignsEuroVIPSDataBrand(brandCode);
    }
    loadData();
    applyViewBackground(this);
  }

  /**
   * Users with access get the full initial data; anyone else gets the anonymous payment data.
   * refresh calls this again.
   */
  private void loadData() {
    if (haveUserAccess()) {
      presenter.loadInitialData();
    } else {
      presenter.loadPaymentAnonymousData();
    }
  }

  protected void readIntentExtras() {
    brandCode = getIntent().getStringExtra(BRAND_CODE);
    countryUnity = getIntent().getStringExtra(COUNTRY_UNITY);
  }

  protected void applyViewBackground(Context context) {
    viewContainer.setBackgroundColor(ViewUtils.findForegroundColor(context));
  }

  /**
   * Uses two separate transactions: the external fragment is added and hidden, the inner one added
   * visible, and neither goes on the back stack, so Back cannot remove them. Each factory result
   * must be non-null, since setCallback is called on it at once.
   */
  private void initFragments() {
    innerPaymentFragment = createInnerPaymentFragment();
    externalPaymentFragment = createExternalPaymentFragment();

    innerPaymentFragment.setCallback(this);
    externalPaymentFragment.setCallback(this);

    FragmentTransaction fragmentTransactionExternal =
        getSupportFragmentManager().beginTransaction();
    fragmentTransactionExternal.add(R.id.payment_activity_container, externalPaymentFragment);
    fragmentTransactionExternal.hide(externalPaymentFragment);

    FragmentTransaction fragmentTransactionInner =
        getSupportFragmentManager().beginTransaction();
    fragmentTransactionInner.add(R.id.payment_activity_container, innerPaymentFragment);

    // The external fragment is committed first, so it is already attached, though hidden, when the
    // inner one appears.
    fragmentTransactionExternal.commit();
    fragmentTransactionInner.commit();
  }

  @Override public void onSectionImageLoaded(String sectionImage) {
    applySectionImage(sectionImage, this);
  }

  /**
   * super.onBackPressed pops the transaction from showExternalPaymentFragment when one is on the
   * stack. The loop then checks each attached fragment; both branches can run in one pass because
   * both fragments stay attached.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment == innerPaymentFragment) {
        // Forces the inner finish button on so the user can move forward again.
        innerPaymentFragment.setForceInitialFinishButtonEnabled(true);
      } else if (fragment == externalPaymentFragment) {
        // Keeps the presenter's payment data so showExternalPaymentFragment can restore it.
        paymentDataBase = presenter.getPaymentData();
      }
    }
  }

  protected void applySectionImage(String sectionImage, Context context) {
    new ColorizedBitmapDrawable(context, imageLoaderWrapper).apply(sectionImage, viewContainer);
  }

  /**
   * The validation info reaches only the two order fragment types that accept it; any other
   * external fragment is shown without it.
   */
  protected void applyValidateOrder(ValidateOrder validateOrder) {
    presenter.setValidateOrder(validateOrder);
    if (externalPaymentFragment instanceof UserOrderPaymentExternalFragment) {
      ((UserOrderPaymentExternalFragment)externalPaymentFragment).setValidationInfo(validateOrder);
      externalPaymentFragment.updateEasyPayView();
    } else if (externalPaymentFragment instanceof EmployeeOrderPaymentExternalFragment) {
      ((EmployeeOrderPaymentExternalFragment)externalPaymentFragment).
                        setValidationInfo(validateOrder);
      externalPaymentFragment.updateEasyPayView();
    }
    showExternalPaymentFragment();
  }

  /**
   * Hides the inner fragment and shows the external one in one animated transaction added to the
   * back stack, so Back reverses it. The forced initial state of the external finish button comes
   * from checkInitExternalButtonEnabled, then the presenter gets the saved payment data and
   * updateFinishButtonState sets the regular state from it.
   */
  protected void showExternalPaymentFragment() {
    FragmentTransaction fragmentTransactionOrder = getSupportFragmentManager().beginTransaction();
    fragmentTransactionOrder.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
        R.anim.slide_in_right, R.anim.slide_out_right);
    fragmentTransactionOrder.hide(innerPaymentFragment);
    boolean initButtonEnabled = checkInitExternalButtonEnabled();
    externalPaymentFragment.setForceInitialFinishButtonEnabled(initButtonEnabled);
    fragmentTransactionOrder.show(externalPaymentFragment);
    fragmentTransactionOrder.addToBackStack(null);
    fragmentTransactionOrder.commit();
    checkInitExternalButtonEnabled();
    presenter.setPaymentData(paymentDataBase);
    updateFinishButtonState();
  }

  /**
   * Picks the rule by the runtime type of the presenter's payment data; a null value is not a
   * PaymentDataEmployee and takes the user rule.
   */
  private boolean checkInitExternalButtonEnabled() {
    if (presenter.getPaymentData() instanceof PaymentDataEmployee) {
      return isEmployeeExternalButtonEnabled();
    } else {
      return isUserExternalButtonEnabled();
    }
  }


  protected boolean isEmployeeExternalButtonEnabled() {
    // The cast holds when called through checkInitExternalButtonEnabled, which checked the type
    // first; a subclass calling this directly must ensure the same.
    PaymentDataEmployee paymentDataEmployee = (PaymentDataEmployee)presenter.getPaymentData();
    boolean isEmployeeTicket = paymentDataEmployee.isEmployeeTicket();
    boolean hasEmployeeFee = paymentDataEmployee.hasEmployeeFee(getPaymentSection());
    //A selected promo also enables the finish button on the external fragment
    return isEmployeeTicket || hasEmployeeFee || checkSelectedPromos();
  }

  /**
   * checkSelectedEuroVIPSBills returns true for an empty list, so its negation is true once at
   * least one bill is selected; for example two bills and no promo gives true, while no bills and
   * no promo gives false.
   */
  protected boolean isUserExternalButtonEnabled() {
    return !checkSelectedEuroVIPSBills() || checkSelectedPromos();
  }

  /**
   * Calls isEmpty directly, so the presenter's list must not be null here.
   */
  private boolean checkSelectedEuroVIPSBills() {
    List<UIEuroVIPSBill> selectedEuroVIPSBills = presenter.getSelectedEuroVIPSBills();
    return selectedEuroVIPSBills.isEmpty();
  }

  private boolean checkSelectedPromos() {
    UICampaignData selectedPromo = presenter.getSelectedPromo();
    return selectedPromo != null;
  }

  public PaymentBaseFragment getExternalPaymentFragment() {
    return externalPaymentFragment;
  }

  /**
   * Supplies the module list to the superclass; PaymentModule is built with this activity.
   */
  @Override public List<Object> getModules() {
    return Arrays.asList(new Object[] { new PaymentModule(this) });
  }

  @Override public void navigateForResult(Class<?> activityToShow, int requestCode, Bundle bundle) {
    super.navigateForResult(activityToShow, requestCode, bundle);
  }

  /**
   * The current promo is passed along so the next screen can show it as selected; the answer
   * returns through onActivityResult under SELECT_PROMOS_REQUEST_CODE.
   */
  @Override public void onPromosViewClicked() {
    Bundle bundle = new Bundle();
    saveSelectedPromoToBundle(bundle);
    int requestCode = SELECT_PROMOS_REQUEST_CODE;
    if (!TextUtils.isEmpty(brandCode)) {
      navigateForResult(PaymentOrderPromosActivity.class, requestCode, bundle);
    } else {
      navigateForResult(PaymentsWithoutTicketPromosActivity.class, requestCode, bundle);

    }
  }

  /**
   * With no promo selected the key is left out of the bundle.
   */
  protected void saveSelectedPromoToBundle(Bundle bundle) {
    UICampaignData selectedPromo = presenter.getSelectedPromo();
    if (selectedPromo != null) {
      bundle.putSerializable(INITIAL_PROMO_EXTRA_KEY, selectedPromo);
    }
  }

  /**
   * Each payment option toggle updates the presenter first, then recomputes the external finish
   * button from the updated data.
   */
  @Override public void onEasyPayViewClicked(boolean checked, Amount ephemeralAmount) {
    presenter.onPrepaidCardViewClicked(checked, ephemeralAmount);
    updateFinishButtonState();
  }

  @Override public void onOneClickViewClicked(boolean checked) {
    presenter.onOneClickViewClicked(checked);
    updateFinishButtonState();
  }

  @Override public void onCreditCardViewClicked(boolean checked) {
    presenter.setCreditCardClicked(checked);
    updateFinishButtonState();
  }

  @Override public void onFinishInnerPaymentButtonClicked() {
    showExternalPaymentFragment();
  }

  /**
   * Employees and other users are told apart by the type code; the payment data is sent whole as a
   * Serializable, and the QR screen's answer comes back under SHOW_PAYMENT_QR.
   */
  @Override public void onFinishExternalPaymentButtonClicked() {
    UserType userType = presenter.isUserAnEmployee()
        ? UserType.EMPLOYEE
        : UserType.USER;

    Bundle bundle = new Bundle();
    bundle.putInt("QrPaymentActivity.type", userType.getCode());
    bundle.putSerializable("QrPaymentActivity.data", presenter.getPaymentData());

    navigateForResult(QrPaymentActivity.class, SHOW_PAYMENT_QR, bundle);
  }

  @Override public void onEuroVIPSBillsViewClicked() {
    Bundle bundle = new Bundle();
    UserType userType = presenter.isUserAnEmployee() ? UserType.EMPLOYEE : UserType.USER;
    bundle.putInt("paymentWithoutTicket:usertype", userType.getCode());
    saveSelectedEuroVIPSBillsToBundle(bundle);

    navigateForResult(PaymentWithoutTicketEuroVIPSBillsActivity.class,
        SELECT_EUROVIPS_REQUEST_CODE, bundle);
  }

  /**
   * The list is copied into an ArrayList because putSerializable needs a Serializable type and the
   * List interface is not one; a null list leaves the key out.
   */
  protected void saveSelectedEuroVIPSBillsToBundle(Bundle bundle) {
    List<UIEuroVIPSBill> selectedEuroVIPSBills = presenter.getSelectedEuroVIPSBills();
    if (selectedEuroVIPSBills != null) {
      ArrayList<UIEuroVIPSBill> sortedCampaignsData =
          new ArrayList<UIEuroVIPSBill>(selectedEuroVIPSBills);
      bundle.putSerializable(INITIAL_EUROVIPS_EXTRA_KEY, sortedCampaignsData);
    }
  }

  @Override public void onEmployeeFeeViewClicked(boolean checked, Amount ephemeralAmount) {
    // The same checked flag is passed for both boolean parameters.
    presenter.onEmployeeGrupoVipsClicked(checked, checked, ephemeralAmount);
    updateFinishButtonState();
  }

  @Override public void onEmployeeTicketViewClicked(boolean checked) {
    presenter.employeeTicketViewClicked(checked);
    updateFinishButtonState();
  }

  /**
   * The inner finish button is enabled as soon as the initial data arrives.
   */
  @Override public void onInitialDataLoaded() {
    hideProgress();
    innerPaymentFragment.setFinishButtonEnabled(true, false, false);
  }

  @Override public void setPromosViewEnabled(boolean enabled) {
    innerPaymentFragment.setPromosViewEnabled(enabled);
  }

  /**
   * This and the similar PaymentView calls below act only when the fragment has the subtype that
   * supports them; for any other fragment they do nothing.
   */
  @Override public void setTicketViewEnabled(boolean enabled) {
    if (innerPaymentFragment instanceof EmployeePaymentBaseFragment) {
      EmployeePaymentBaseFragment fragment =
          (EmployeePaymentBaseFragment)innerPaymentFragment;
      fragment.setTicketViewEnabled(enabled);
    }
  }

  @Override public void setEuroVIPSBillsCount(Amount amount, int count) {
    if (innerPaymentFragment instanceof UserPaymentBaseFragment) {
      UserPaymentBaseFragment fragment = (UserPaymentBaseFragment)innerPaymentFragment;
      fragment.setEuroVIPSBillsCount(amount, count);
    }
  }

  @Override public void setEmployeeTicketAmount(Amount ephemeralAmount) {
    if (innerPaymentFragment instanceof EmployeePaymentBaseFragment) {
      EmployeePaymentBaseFragment fragment =
          (EmployeePaymentBaseFragment)innerPaymentFragment;
      fragment.setEmployeeTicketAmount(ephemeralAmount);
    }
  }

  @Override public void setEmployeeTicketAvailability(boolean isDisplay) {
    if (innerPaymentFragment instanceof EmployeePaymentBaseFragment) {
      EmployeePaymentBaseFragment fragment =
          (EmployeePaymentBaseFragment)innerPaymentFragment;
      fragment.setEmployeeTicketAvailability(isDisplay);
    }
  }

  @Override public void setOneClickAvailability(boolean haveCards) {
    externalPaymentFragment.setOneClickAvailability(haveCards);
  }

  @Override public void updatePromosViewForEmptyPromos(boolean isEmptyPromos) {
    innerPaymentFragment.updatePromosViewForEmptyPromos(isEmptyPromos);
  }

  @Override public void updateEuroVIPSBillsForEmptyEuroVIPSBills(boolean isEmptyEuroVIPSBillsc) {
    if (innerPaymentFragment instanceof UserPaymentBaseFragment) {
      UserPaymentBaseFragment fragment =
          (UserPaymentBaseFragment)innerPaymentFragment;
      fragment.updateEuroVIPSBillsForEmptyEuroVIPSBills(isEmptyEuroVIPSBillsc);
    }
  }

  @Override public void setPromoSelected(String brand) {
    innerPaymentFragment.updatePromosViewForSelectedPromo(brand);
  }

  /**
   * The two checks are separate, so a fragment of both types receives the amount twice, and a
   * fragment of neither type ignores it.
   */
  @Override public void setEmployeeFeeAmount(Amount ephemeralAmount) {
    if (externalPaymentFragment instanceof EmployeePaymentBaseFragment) {
      EmployeePaymentBaseFragment fragment =
          (EmployeePaymentBaseFragment)externalPaymentFragment;
      fragment.setEmployeeFeeAmount(ephemeralAmount);
    }

    if (externalPaymentFragment instanceof EmployeeTicketPaymentFragment) {
      EmployeeTicketPaymentFragment fragment =
          (EmployeeTicketPaymentFragment)externalPaymentFragment;
      fragment.setEmployeeFeeAmount(ephemeralAmount);
    }
  }

  @Override public void hideEmployeeFeeAmount() {
    if (externalPaymentFragment instanceof EmployeePaymentBaseFragment) {
      EmployeePaymentBaseFragment fragment =
          (EmployeePaymentBaseFragment)externalPaymentFragment;
      fragment.hideEmployeeFeeAmountView();
    }

    if (externalPaymentFragment instanceof EmployeeTicketPaymentFragment) {
      EmployeeTicketPaymentFragment fragment =
          (EmployeeTicketPaymentFragment)externalPaymentFragment;
      fragment.hideEmployeeFeeAmountView();
    }
  }

  @Override public void setEasyPayViewChecked(boolean checked) {
    externalPaymentFragment.setEasyPayViewChecked(checked);
  }

  /**
   * The type check limits the call to employee fragments even though the method is reached through
   * the base type.
   */
  @Override public void setEmployeeFeeViewChecked(boolean checked) {
    if (externalPaymentFragment instanceof EmployeePaymentBaseFragment) {
      externalPaymentFragment.setEmployeeFeeViewChecked(checked);
    }
  }

  @Override public void setOneClickViewChecked(boolean checked) {
    externalPaymentFragment.setOneClickViewChecked(checked);
  }

  @Override public void setCreditCardViewChecked(boolean checked) {
    externalPaymentFragment.setCreditCardViewChecked(checked);
  }

  @Override public void onCreditCardsLoaded(List<CreditCardData> creditCardDataList) {
    externalPaymentFragment.setCreditCards(creditCardDataList);
  }

  @Override public void onCreditCardUpdated() {
    externalPaymentFragment.onCreditCardUpdated();
  }

  /**
   * Only RESULT_OK results are handled; both handlers run for each result and each filters by
   * request code.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == RESULT_OK) {
      handlePaymentWithoutTicketDataSelection(requestCode, data);
      handlePaymentShowQrActivityClosed(requestCode, data);
    }
  }

  public void updateCreditCardInfo(CreditCardData cardData) {
    presenter.updateCreditCardInfo(cardData);
  }

  public PaymentFlowHelper getPaymentFlowHelper() {
    return paymentFlowHelper;
  }

  /**
   * The finish button is recomputed after any RESULT_OK result, including the QR one, whatever the
   * request code.
   */
  private void handlePaymentWithoutTicketDataSelection(int requestCode, Intent data) {
    if (requestCode == SELECT_EUROVIPS_REQUEST_CODE) {
      handleDataFromVIPSBillsSelection(data);
    } else if (requestCode == SELECT_PROMOS_REQUEST_CODE) {
      handleDataFromPromosSelection(data);
    }

    updateFinishButtonState();
  }

  /**
   * The returned list is cast unchecked and passed on as it is, null when the key is absent.
   */
  private void handleDataFromVIPSBillsSelection(Intent data) {
    Bundle dataExtras = data.getExtras();
    ArrayList<UIEuroVIPSBill> eurovips = (ArrayList<UIEuroVIPSBill>)dataExtras.getSerializable(
        EUROVIPS_RESULT_EXTRA_KEY);

    presenter.onEuroVIPSBillsSelected(eurovips);
  }

  /**
   * A missing key yields null, so the presenter is also told when the screen returns no promo.
   */
  private void handleDataFromPromosSelection(Intent data) {
    UICampaignData uiCampaignData =
        data.hasExtra(PROMOS_RESULT_EXTRA_KEY) ? (UICampaignData)data.getSerializableExtra(
            PROMOS_RESULT_EXTRA_KEY) : null;

    presenter.onPromoSelected(uiCampaignData);
  }

  /**
   * The two false flags are the same ones used for the inner button in onInitialDataLoaded; only
   * hasData for the current section varies.
   */
  protected void updateFinishButtonState() {
    boolean hasData = presenter.getPaymentData().hasData(getPaymentSection());
    externalPaymentFragment.setFinishButtonEnabled(hasData, false, false);
  }

  /**
   * Finishes this activity only for the QR request and only when the closed extra is true; without
   * the extra it stays open.
   */
  private void handlePaymentShowQrActivityClosed(int requestCode, Intent data) {
    if (requestCode == SHOW_PAYMENT_QR && data.getBooleanExtra(QR_PAYMENT_CLOSED_EXTRA_KEY, false)) {
      finish();
    }
  }

  public String getBrandCode() {
    return brandCode;
  }

  public String getCountryUnity() {
    return countryUnity;
  }

  /**
   * Login is always required for this screen.
   */
  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void refresh() {
    super.refresh();
    loadData();
  }

  /**
   * ORDERS unless a subclass overrides it; the value feeds hasData and hasEmployeeFee.
   */
  public PaymentSectionType getPaymentSection() {
    return PaymentSectionType.ORDERS;
  }

  /**
   * Each factory is called once from onCreate and must return a non-null fragment.
   */
  protected abstract PaymentBaseFragment createInnerPaymentFragment();

  protected abstract PaymentBaseFragment createExternalPaymentFragment();
}
