/*
 * Abstract base activity for the unified payment screen. It hosts a payment fragment that each
 * subclass supplies, acts as the PaymentView the presenter updates, and is the callback for the
 * fragment's clicks. onCreate reads the brand code, binds views, adds the fragment and starts the
 * presenter's data load. Presenter updates go to the fragment, cast to the employee or user
 * variant where the call only applies to one. Option clicks first update the presenter and then
 * recompute the finish button. Promo, bill and QR screens are opened for a result, which
 * onActivityResult routes by request code.
 */
package com.valviro.app.ui.payments_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentOrderPromosActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity;
import com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.utils.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class UnificationPaymentBaseActivity extends AuthenticatedActivity implements PaymentView,
    UserPaymentBaseFragment.UserPaymentFragmentCallback, EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback {
  /**
   * Intent extra for the brand code; when it is present, the promo picker changes and the
   * presenter's campaign counts are limited to that brand.
   */
  public static final String BRAND_CODE = "OrderPaymentActivity.BrandCode";

  /**
   * The INITIAL keys carry the current selection to a picker screen, and the RESULT keys are read
   * back from its result intent.
   */
  public static final String INITIAL_PROMO_EXTRA_KEY = "paymentWithoutTicket:ptomosSelected";
  public static final String PROMOS_RESULT_EXTRA_KEY = "paymentWithoutTicket:ptomos";
  public static final String INITIAL_EUROVIPS_EXTRA_KEY = "paymentWithoutTicket:eurovipsSelected";
  public static final String EUROVIPS_RESULT_EXTRA_KEY = "paymentWithoutTicket:eurovips";

  public static final String INITIAL_EMPLOYEE_FEE_EXTRA_KEY = "paymentWithoutTicket:employeeFeeSelected";
  public static final String EMPLOYEE_FEE_RESULT_EXTRA_KEY = "paymentWithoutTicket:employeeFee";

  /**
   * Boolean read from the QR screen's result; true makes this activity finish.
   */
  public static final String QR_PAYMENT_CLOSED_EXTRA_KEY = "QrPaymentActivity.Closing";
  public static final String QR_PAYMENT_BACK_PRESSED_EXTRA_KEY = "QrPaymentActivity.BackPressed";

  private static final String TAG = UnificationPaymentBaseActivity.class.getSimpleName();
  /**
   * onActivityResult routes results by these codes, so each value must differ from the others.
   */
  private static final int SELECT_PROMOS_REQUEST_CODE = 666;
  private static final int SELECT_EUROVIPS_REQUEST_CODE = 555;
  private static final int SHOW_PAYMENT_QR = 222;

  @BindView(R.id.fragment_container) View viewContainer;

  //MVP
  @Inject protected PaymentPresenter presenter;

  //IMAGE
  @Inject ImageLoaderWrapper imageLoader;

  @Inject PaymentFlowHelper paymentFlowHelper;
  private String brandCode;
  /**
   * Supplied by the subclass in initFragments; every PaymentView update is forwarded to it.
   */
  protected PaymentBaseFragment paymentFragment;

  /**
   * Snapshot of the presenter's payment data taken in onBackPressed and written back by
   * applyPaymentData; it is null until a back press happens.
   */
  private PaymentDataBase paymentDataBase;

  /**
   * The presenter is resumed and paused over the activity's visible span, from onStart to onStop.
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
    // The brand code is read before super.onCreate, so it is set before any superclass setup runs.
    readBrandCode();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payment_base_activity);
    ButterKnife.bind(this);
    setRefreshEnabled(false);//NOTE: Without Refresh
    initFragments();

    // The campaign and bill counts are limited to a brand only when a non-empty brand code was
    // given.
    if (!TextUtils.isEmpty(brandCode)) {
      presenter.setCountCampaignsEuroVIPSDataBrand(brandCode);
    }

    loadData();
  }

  /**
   * Users with access get the full initial load and others get anonymous payment data; refresh
   * uses the same choice.
   */
  private void loadData() {
    if (haveUserAccess()) {
      presenter.loadInitialData();
    } else {
      presenter.loadPaymentAnonymousData();
    }
  }

  protected void readBrandCode() {
    brandCode = getIntent().getStringExtra(BRAND_CODE);
  }

  private void initFragments() {
    paymentFragment = createPaymentFragment();
    // The activity is set as the fragment's callback before the fragment is added, so its clicks
    // reach the handlers here.
    paymentFragment.setCallback(this);

    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(R.id.fragment_container, paymentFragment);
    transaction.commit();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // After the default back handling, the current data is snapshotted if the payment fragment is
    // still among the manager's fragments.
    List<Fragment> allFragments = getSupportFragmentManager().getFragments();
    for (Fragment fragment : allFragments) {
      if (fragment == paymentFragment) {
        paymentDataBase = presenter.getPaymentData();
      }
    }
  }

  protected void applyPaymentData() {
    // Order matters: the forced initial finish state is computed from the presenter's current
    // data, then setPaymentData replaces that data with the snapshot, and then the button is
    // recomputed.
    boolean initSelectionState = checkInitExternalButtonEnabled();
    paymentFragment.setForceInitialFinishButtonEnabled(initSelectionState);
    presenter.setPaymentData(paymentDataBase);
    updateFinishButton();
  }

  private boolean checkInitExternalButtonEnabled() {
    boolean finishEnabled;
    // The runtime type of the presenter's payment data decides whether the employee rule or the
    // user rule applies.
    if (presenter.getPaymentData() instanceof PaymentDataEmployee) {
      finishEnabled = checkEmployeeFinishEnabled();
    } else {
      finishEnabled = checkUserFinishEnabled();
    }
    return finishEnabled;
  }

  protected boolean checkEmployeeFinishEnabled() {
    // This is only reached when the data is a PaymentDataEmployee, so the cast holds. The result
    // is true if the employee ticket is on, a fee exists for this section, or a promo is selected.
    PaymentDataEmployee paymentData = (PaymentDataEmployee) presenter.getPaymentData();
    boolean ticketEnabled = paymentData.isEmployeeTicket();
    boolean employeeFeeEnabled = paymentData.hasEmployeeFee(getPaymentSection());
    return ticketEnabled || employeeFeeEnabled || checkSelectedPromos();
  }

  protected boolean checkUserFinishEnabled() {
    // checkSelectedEuroVIPSBills is true for an empty selection, so this is true when a bill or a
    // promo is selected; with no bills and no promo it is false.
    return !checkSelectedEuroVIPSBills() || checkSelectedPromos();
  }

  private boolean checkSelectedEuroVIPSBills() {
    return presenter.getSelectedEuroVIPSBills().isEmpty();
  }

  private boolean checkSelectedPromos() {
    return presenter.getSelectedPromo() != null;
  }

  public PaymentBaseFragment getExternalPaymentFragment() {
    return paymentFragment;
  }

  protected abstract PaymentBaseFragment createPaymentFragment();

  // Dagger injector
  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new PaymentModule(this));
  }

  @Override public void navigateForResult(Class<?> clazz, int requestCode, Bundle extras) {
    super.navigateForResult(clazz, requestCode, extras);
  }

  /**
   * The current promo, if there is one, goes to the picker. With no brand code the generic promo
   * screen opens, otherwise the order screen.
   */
  @Override public void onPromosViewClicked() {
    Bundle extras = new Bundle();
    putSelectedPromo(extras);
    navigateForResult((TextUtils.isEmpty(brandCode)) ? PaymentsWithoutTicketPromosActivity.class : PaymentOrderPromosActivity.class,
        SELECT_PROMOS_REQUEST_CODE, extras);
  }

  protected void putSelectedPromo(Bundle extras) {
    UICampaignData data = presenter.getSelectedPromo();
    if (data != null) {
      extras.putSerializable(INITIAL_PROMO_EXTRA_KEY, data);
    }
  }

  /**
   * Each option click updates the presenter first, so updateFinishButton reads the new selection.
   */
  @Override public void onEasyPayViewClicked(boolean easyPayViewChecked, Amount currentOrderAmount) {
    presenter.onPrepaidCardViewClicked(easyPayViewChecked, currentOrderAmount);
    updateFinishButton();
  }

  @Override public void onOneClickViewClicked(boolean oneClickViewChecked) {
    presenter.onOneClickViewClicked(oneClickViewChecked);
    updateFinishButton();
  }

  @Override public void onCreditCardViewClicked(boolean creditCardViewChecked) {
    presenter.setCreditCardClicked(creditCardViewChecked);
    updateFinishButton();
  }

  @Override public void onFinishInnerPaymentButtonClicked() {
    applyPaymentData();
  }

  @Override public void onFinishExternalPaymentButtonClicked() {
    Bundle qrBundle = new Bundle();
    // The user-type code and the whole payment data are sent to the QR screen; its result arrives
    // under SHOW_PAYMENT_QR.
    final UserType selectedEmployeeTypeForOrder = presenter.isUserAnEmployee() ? UserType.EMPLOYEE : UserType.USER;
    qrBundle.putInt("QrPaymentActivity.type", selectedEmployeeTypeForOrder.getCode());
    qrBundle.putSerializable("QrPaymentActivity.data", presenter.getPaymentData());
    navigateForResult(QrPaymentActivity.class, SHOW_PAYMENT_QR, qrBundle);
  }

  @Override public void onEuroVIPSBillsViewClicked() {
    Bundle extras = new Bundle();
    extras.putInt("paymentWithoutTicket:usertype",
        presenter.isUserAnEmployee() ? UserType.EMPLOYEE.getCode() : UserType.USER.getCode());
    putSelectedEuroVIPSBills(extras);
    navigateForResult(PaymentWithoutTicketEuroVIPSBillsActivity.class, SELECT_EUROVIPS_REQUEST_CODE, extras);
  }

  protected void putSelectedEuroVIPSBills(Bundle extras) {
    List<UIEuroVIPSBill> list = presenter.getSelectedEuroVIPSBills();
    if (list != null) {
      // The list is copied into an ArrayList because putSerializable needs a Serializable value
      // and List is not one; a null list adds no extra.
      ArrayList<UIEuroVIPSBill> selectedEuroVIPSBills = new ArrayList<>(list);
      extras.putSerializable(INITIAL_EUROVIPS_EXTRA_KEY, selectedEuroVIPSBills);
    }
  }

  @Override public void onEmployeeFeeViewClicked(boolean employeeFeeViewChecked, Amount currentOrderAmount) {
    // The checked flag is passed for both of the presenter's boolean arguments.
    presenter.onEmployeeGrupoVipsClicked(employeeFeeViewChecked, employeeFeeViewChecked, currentOrderAmount);
    updateFinishButton();
  }

  @Override public void onEmployeeTicketViewClicked(boolean employeeTicketViewChecked) {
    presenter.employeeTicketViewClicked(employeeTicketViewChecked);
    updateFinishButton();
  }

  /**
   * The initial load ends by hiding progress and applying the snapshot, which also sets the finish
   * button.
   */
  @Override public void onInitialDataLoaded() {
    hideProgress();
    applyPaymentData();
  }

  @Override public void setPromosViewEnabled(boolean enabled) {
    paymentFragment.setPromosViewEnabled(enabled);
  }

  /**
   * Employee-only updates apply only to an EmployeePaymentBaseFragment and do nothing otherwise;
   * the user-only ones work the same way with UserPaymentBaseFragment.
   */
  @Override public void setTicketViewEnabled(boolean enabled) {
    if (paymentFragment instanceof EmployeePaymentBaseFragment) {
      ((EmployeePaymentBaseFragment) paymentFragment).setTicketViewEnabled(enabled);
    }
  }

  @Override public void setEuroVIPSBillsCount(Amount amountPrepaidCard, int amountBillsEuroVIPS) {
    if (paymentFragment instanceof UserPaymentBaseFragment) {
      ((UserPaymentBaseFragment) paymentFragment).setEuroVIPSBillsCount(amountPrepaidCard, amountBillsEuroVIPS);
    }
  }

  @Override public void setEmployeeTicketAmount(Amount amount) {
    if (paymentFragment instanceof EmployeePaymentBaseFragment) {
      ((EmployeePaymentBaseFragment) paymentFragment).setEmployeeTicketAmount(amount);
    }
  }

  @Override public void setEmployeeTicketAvailability(boolean available) {
    if (paymentFragment instanceof EmployeePaymentBaseFragment) {
      ((EmployeePaymentBaseFragment) paymentFragment).setEmployeeTicketAvailability(available);
    }
  }

  @Override public void setOneClickAvailability(boolean available) {
    paymentFragment.setOneClickAvailability(available);
  }

  @Override public void updatePromosViewForEmptyPromos(boolean isPromosEmpty) {
    paymentFragment.updatePromosViewForEmptyPromos(isPromosEmpty);
  }

  @Override public void updateEuroVIPSBillsForEmptyEuroVIPSBills(boolean isEuroVIPSBillsEmpty) {
    if (paymentFragment instanceof UserPaymentBaseFragment) {
      ((UserPaymentBaseFragment) paymentFragment).updateEuroVIPSBillsForEmptyEuroVIPSBills(isEuroVIPSBillsEmpty);
    }
  }

  @Override public void setPromoSelected(String promoId) {
    paymentFragment.updatePromosViewForSelectedPromo(promoId);
  }

  @Override public void setEmployeeFeeAmount(Amount employeeFeeAmount) {
    if (paymentFragment instanceof EmployeePaymentBaseFragment) {
      ((EmployeePaymentBaseFragment) paymentFragment).setEmployeeFeeAmount(employeeFeeAmount);
    }
  }

  @Override public void hideEmployeeFeeAmount() {
    if (paymentFragment instanceof EmployeePaymentBaseFragment) {
      ((EmployeePaymentBaseFragment) paymentFragment).hideEmployeeFeeAmountView();
    }
  }

  @Override public void setEasyPayViewChecked(boolean easyPayViewChecked) {
    paymentFragment.setEasyPayViewChecked(easyPayViewChecked);
  }

  @Override public void setEmployeeFeeViewChecked(boolean employeeFeeViewChecked) {
    if (paymentFragment instanceof EmployeePaymentBaseFragment) {
      paymentFragment.setEmployeeFeeViewChecked(employeeFeeViewChecked);
    }
  }

  @Override public void setOneClickViewChecked(boolean oneClickViewChecked) {
    paymentFragment.setOneClickViewChecked(oneClickViewChecked);
  }

  @Override public void setCreditCardViewChecked(boolean creditCardViewChecked) {
    paymentFragment.setCreditCardViewChecked(creditCardViewChecked);
  }

  @Override public void onCreditCardsLoaded(List<CreditCardData> creditCards) {
    paymentFragment.setCreditCards(creditCards);
  }

  @Override public void onCreditCardUpdated() {
    paymentFragment.onCreditCardUpdated();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are handled; both handlers run and each one checks the request code
    // itself.
    if (resultCode == Activity.RESULT_OK) {
      handlePaymentWithoutTicketDataSelection(requestCode, data);
      handlePaymentShowQrActivityClosed(requestCode, data);
    }
  }

  public void updateCreditCardInfo(CreditCardData updatedInfo) {
    presenter.updateCreditCardInfo(updatedInfo);
  }

  public PaymentFlowHelper getPaymentFlowHelper() {
    return paymentFlowHelper;
  }

  private void handlePaymentWithoutTicketDataSelection(int requestCode, Intent data) {
    if (requestCode == SELECT_EUROVIPS_REQUEST_CODE) {
      handleDataFromVIPSBillsSelection(data);
    } else if (requestCode == SELECT_PROMOS_REQUEST_CODE) {
      handleDataFromPromosSelection(data);
    }
    // This runs for every OK result, including the QR code, which matches neither branch above.
    updateFinishButton();
  }

  private void handleDataFromVIPSBillsSelection(Intent data) {
    Bundle extras = data.getExtras();
    Serializable arraySerializable = extras.getSerializable(EUROVIPS_RESULT_EXTRA_KEY);
    // The result extra is cast to a bill list; if the key is missing, null reaches the presenter.
    ArrayList<UIEuroVIPSBill> selectedEuroVIPSBills = (ArrayList<UIEuroVIPSBill>) arraySerializable;
    presenter.onEuroVIPSBillsSelected(selectedEuroVIPSBills);
  }

  private void handleDataFromPromosSelection(Intent data) {
    UICampaignData selectedPromo = null;
    // A result without the promo extra passes null to onPromoSelected.
    if (data.hasExtra(PROMOS_RESULT_EXTRA_KEY)) {
      selectedPromo = (UICampaignData) data.getSerializableExtra(PROMOS_RESULT_EXTRA_KEY);
    }
    presenter.onPromoSelected(selectedPromo);
  }

  protected void updateFinishButton() {
    // paymentFragment is null until initFragments runs. Example: with no section data, no promo
    // and two bills selected, the call is setFinishButtonEnabled(false, false, true).
    if (paymentFragment != null) {
      final boolean ticketEnabled = presenter.getPaymentData().hasData(getPaymentSection());
      final boolean promoEnabled = presenter.getSelectedPromo() != null;
      final boolean euroVIPSEnabled = presenter.getSelectedEuroVIPSBills() != null && presenter.getSelectedEuroVIPSBills().size() > 0;

      paymentFragment.setFinishButtonEnabled(ticketEnabled, promoEnabled, euroVIPSEnabled);
    }
  }

  private void handlePaymentShowQrActivityClosed(int requestCode, Intent data) {
    if (requestCode == SHOW_PAYMENT_QR) {
      // Only a QR result flagged as closed finishes this activity; otherwise the user stays on
      // this screen.
      if (data.getBooleanExtra(UnificationPaymentBaseActivity.QR_PAYMENT_CLOSED_EXTRA_KEY, false)) {
        finish();
      }
    }
  }

  /**
   * Left empty, so a loaded section image changes nothing in this base class.
   */
  @Override public void onSectionImageLoaded(String url) {
  }

  public String getBrandCode() {
    return brandCode;
  }

  @Override public void refresh() {
    super.refresh();
    loadData();
  }

  /**
   * This section scopes hasData and hasEmployeeFee in the finish checks; subclasses can override
   * it.
   */
  public PaymentSectionType getPaymentSection() {
    return PaymentSectionType.UNIFICATIONPAYMENT;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }
}
