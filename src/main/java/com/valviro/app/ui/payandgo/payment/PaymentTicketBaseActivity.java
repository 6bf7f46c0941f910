/*
 * Hosts one payment fragment for a payment section and relays traffic between that fragment and
 * the injected PaymentPresenter. onCreate reuses a restored fragment or creates one through
 * createFragment, then starts loading data if the user has access, or sends them to login if not.
 * Clicks arriving from the fragment go to the presenter, followed by a recomputation of the finish
 * button. Presenter callbacks are forwarded to the fragment, and calls that apply only to employee
 * or only to user fragments are guarded by the fragment's concrete type. Promo and EuroVIPS
 * choices are made in child activities started for a result; their results are stored in the
 * presenter and then validated, and a QR result can finish this activity.
 */
package com.valviro.app.ui.payandgo.payment;

import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.PaymentDataEmployee;
import com.valviro.app.data.PaymentSectionType;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.data.ValidatorTicketType;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.valviro.app.ui.payments_base.PaymentModule;
import com.valviro.app.ui.payments_base.PaymentPresenter;
import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class PaymentTicketBaseActivity extends AuthenticatedActivity
        implements PaymentTicketView, EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback,
        UserPaymentBaseFragment.UserPaymentFragmentCallback {

    /**
     * Used only as the log tag in showtraces.
     */
    private static final String TAG = PaymentTicketBaseActivity.class.getSimpleName();

    /**
     * Key for Intent extra data that contains the current brand code
     */
    public static final String BRAND_CODE = "OrderPaymentActivity.BrandCode";

    /**
     * Read from the result of the SHOW_PAYMENT_QR request; when it is true, this activity
     * finishes.
     */
    public static final String QR_PAYMENT_CLOSED_EXTRA_KEY =
            "QrPaymentActivity.Closing";

    public static final String QR_PAYMENT_BACK_PRESSED_EXTRA_KEY =
            "QrPaymentActivity.BackPressed";

    /**
     * These request codes let onActivityResult tell which child activity returned, so the three
     * values must stay distinct from each other.
     */
    private static final int SELECT_PROMOS_REQUEST_CODE = 666;
    private static final int SELECT_EUROVIPS_REQUEST_CODE = 555;
    /**
     * Matched only in handlePaymentShowQrActivityClosed.
     */
    private static final int SHOW_PAYMENT_QR = 222;

    /**
     * Extras handed to the child selection activities so that they open with the current selection
     * already made.
     */
    public static final String INITIAL_EUROVIPS_EXTRA_KEY =
            "paymentWithoutTicket:eurovipsSelected";
    public static final String INITIAL_PROMO_EXTRA_KEY =
            "paymentWithoutTicket:ptomosSelected";
    public static final String INITIAL_EMPLOYEE_FEE_EXTRA_KEY =
            "paymentWithoutTicket:employeeFeeSelected";

    /**
     * Keys under which the child activities return their selections; they are read in
     * handleDataFromVIPSBillsSelection and handleDataFromPromosSelection.
     */
    public static final String EUROVIPS_RESULT_EXTRA_KEY =
            "paymentWithoutTicket:eurovips";
    public static final String PROMOS_RESULT_EXTRA_KEY =
            "paymentWithoutTicket:ptomos";
    public static final String EMPLOYEE_FEE_RESULT_EXTRA_KEY =
            "paymentWithoutTicket:employeeFee";

    /**
     * Filled by the generated inject adapter. onStart, loadData and every forwarding method
     * dereference it without a null check.
     */
    @Inject
    protected PaymentPresenter presenter;

    /**
     * Assigned in initFragments during onCreate. handleFinishButtonState checks it for null, but
     * the other forwarding methods assume it is set.
     */
    protected PaymentBaseFragment fragment;

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter's resume and pause are tied to the activity's start and stop, not to its
        // resume and pause.
        presenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onPause();
    }

    /**
     * Intentionally empty: this screen ignores section image loads.
     */
    @Override
    public void onSectionImageLoaded(String sectionImageUrl) {
    }

    // region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, which looks up views inside it, and
        // before a fragment is added to R.id.categoryContainer.
        setContentView(R.layout.activity_payment);

        ButterKnife.bind(this);

        // The fragment is created before loadData so that presenter callbacks such as
        // onInitialDataLoaded find a non-null fragment.
        initFragments();
        loadData();
    }

    // endregion

    // region LOAD DATA

    private void loadData() {
        // With access, the presenter loads data and later calls onInitialDataLoaded; without it,
        // the user is sent to login and nothing is loaded here.
        if (haveUserAccess()) {
            presenter.loadInitialData();
        } else {
            navigateToLoginForResult(this);
        }
    }

    // endregion

    // region OVERRIDDEN METHODS

    @Override
    public void refresh() {
        super.refresh();

        // Re-runs the same access check, so a refresh either reloads the initial data or sends the
        // user back to login.
        loadData();
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    /**
     * The section returned here is passed to hasEmployeeFee and hasData; a subclass that overrides
     * it changes which section those checks use.
     */
    public PaymentSectionType getPaymentSection() {
        return PaymentSectionType.PAYANDGO;
    }
    //endregion OVERRIDDEN METHODS

    // region INITIALIZATION

    private void initFragments() {
        // After a configuration change the fragment manager restores the fragment in the
        // container. It is reused, and only its callback is set again. Adding a new one would put
        // two fragments in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.categoryContainer) instanceof PaymentBaseFragment) {
            fragment = (PaymentBaseFragment) getSupportFragmentManager().findFragmentById(R.id.categoryContainer);
            fragment.setCallback(this);
            return;
        }

        fragment = createFragment();
        fragment.setCallback(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.categoryContainer, fragment);
        // commit is asynchronous, but the fragment field is already set, so callbacks can reach it
        // before it is attached.
        fragmentTransaction.commit();
    }

    /**
     * Called from onCreate when no fragment was restored. It must return a new, non-null fragment.
     */
    protected abstract PaymentBaseFragment createFragment();

    // endregion

    // region PAYMENT DATA
    protected void refreshFinishButtonState() {
        // First computes a forced-enable flag from the current selections, then applies the normal
        // rule through handleFinishButtonState.
        boolean enabled = checkInitExternalButtonEnabled();
        fragment.setForceInitialFinishButtonEnabled(enabled);

        handleFinishButtonState();
    }

    private boolean checkInitExternalButtonEnabled() {
        boolean result;
        // Employee payment data uses the employee rule; any other payment data type uses the user
        // rule.
        if (presenter.getPaymentData() instanceof PaymentDataEmployee) {
            result = isEmployeeFinishEnabled();
        } else {
            result = isUserFinishEnabled();
        }

        return result;
    }

    protected boolean isEmployeeFinishEnabled() {
        boolean result;

        PaymentDataEmployee paymentData = (PaymentDataEmployee) presenter.getPaymentData();
        boolean employeeTicket = paymentData.isEmployeeTicket();
        boolean employeeFee = paymentData.hasEmployeeFee(getPaymentSection());

        // Example: no employee ticket and no fee for this section, but a promo is selected, gives
        // false || false || true = true, so the button is force-enabled.
        result = employeeTicket || employeeFee || checkSelectedPromos();

        return result;
    }

    protected boolean isUserFinishEnabled() {
        // checkSelectedEuroVIPSBills returns true when the list is empty. So the result is true
        // when some bills are selected or a promo is chosen. Example: empty list and no promo
        // gives !true || false = false. The presenter's list must be non-null here.
        return !checkSelectedEuroVIPSBills() || checkSelectedPromos();
    }

    private boolean checkSelectedEuroVIPSBills() {
        return presenter.getSelectedEuroVIPSBills().isEmpty();
    }

    private boolean checkSelectedPromos() {
        return presenter.getSelectedPromo() != null;
    }
    // endregion PAYMENT DATA

    // region DAGGER

    @Override
    public List<Object> getModules() {
        // The activity's object graph adds a PaymentModule built around this activity.
        return Collections.<Object>singletonList(new PaymentModule(this));
    }

    // endregion

    // region PAYMENT WITHOUT TICKET

    @Override
    public void onPromosViewClicked() {
        Bundle extras = new Bundle();

        saveSelectedPromo(extras);

        // The promos screen reports back under SELECT_PROMOS_REQUEST_CODE, which is handled in
        // handlePaymentWithoutTicketDataSelection.
        navigateForResult(PaymentsWithoutTicketPromosActivity.class,
                SELECT_PROMOS_REQUEST_CODE, extras);
    }

    protected void saveSelectedPromo(Bundle extras) {
        UICampaignData selectedPromo = presenter.getSelectedPromo();
        // With no selected promo the key is left out entirely, rather than being stored as null.
        if (selectedPromo != null) {
            extras.putSerializable(INITIAL_PROMO_EXTRA_KEY, selectedPromo);
        }
    }

    @Override
    public void onEasyPayViewClicked(boolean isChecked, Amount amount) {
        // Each payment-method toggle updates the presenter first, so that handleFinishButtonState
        // reads the new payment data.
        presenter.onPrepaidCardViewClicked(isChecked, amount);
        handleFinishButtonState();
    }

    @Override
    public void onOneClickViewClicked(boolean isChecked) {
        presenter.onOneClickViewClicked(isChecked);
        handleFinishButtonState();
    }

    @Override
    public void onCreditCardViewClicked(boolean isChecked) {
        presenter.setCreditCardClicked(isChecked);
        handleFinishButtonState();

    }

    @Override
    public void onFinishInnerPaymentButtonClicked() {
        // An inner finish only recomputes the button state; it does not start a payment.
        refreshFinishButtonState();
    }

    @Override
    public void onFinishExternalPaymentButtonClicked() {
        // Starts the payment with 0, then disables the button so it stays off until the state is
        // recomputed.
        presenter.paymentTicket(0);
        enabledFinishButton(false);
    }

    @Override
    public void onEuroVIPSBillsViewClicked() {
        Bundle data = new Bundle();

        // The child activity receives the user type as its numeric code under a literal key, not
        // under one of the constants.
        UserType userType = presenter.isUserAnEmployee() ? UserType.EMPLOYEE : UserType.USER;
        data.putInt("paymentWithoutTicket:usertype", userType.getCode());

        saveSelectedEuroVipsBills(data);
        navigateForResult(PaymentWithoutTicketEuroVIPSBillsActivity.class,
                SELECT_EUROVIPS_REQUEST_CODE, data);
    }

    protected void saveSelectedEuroVipsBills(Bundle extras) {
        List<UIEuroVIPSBill> selected = presenter.getSelectedEuroVIPSBills();
        if (selected != null) {
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // object; a null list leaves the key out.
            extras.putSerializable(INITIAL_EUROVIPS_EXTRA_KEY, new ArrayList<>(selected));
        }
    }

    @Override
    public void onEmployeeFeeViewClicked(boolean isChecked, Amount amount) {
        presenter.onEmployeeGrupoVipsClicked(isChecked, false, amount);
        handleFinishButtonState();
    }

    @Override
    public void onEmployeeTicketViewClicked(boolean isChecked) {
        presenter.employeeTicketViewClicked(isChecked);
        // Unlike the other toggles, this one validates the food-ticket discount and disables the
        // finish button outright, instead of recomputing its state.
        presenter.validateDiscountSelection(ValidatorTicketType.EMPLOYEE_TICKET_FOOD);
        enabledFinishButton(false);
    }

    @Override
    public void onInitialDataLoaded() {
        // Initial data is ready, so the progress indicator is hidden and the button is set from
        // the loaded selections.
        hideProgress();
        refreshFinishButtonState();
    }

    @Override
    public void setPromosViewEnabled(boolean enabled) {
        fragment.setPromosViewEnabled(enabled);
    }

    @Override
    public void setTicketViewEnabled(boolean isChecked) {
        // Calls that apply only to employees are silently ignored when the fragment is not an
        // EmployeePaymentBaseFragment.
        if (this.fragment instanceof EmployeePaymentBaseFragment) {
            ((EmployeePaymentBaseFragment) fragment).setTicketViewEnabled(isChecked);
        }
    }

    @Override
    public void setEuroVIPSBillsCount(Amount amount, int numberOfBills) {
        // EuroVIPS calls apply only to user fragments and do nothing for other fragment types.
        if (this.fragment instanceof UserPaymentBaseFragment) {
            ((UserPaymentBaseFragment) fragment).setEuroVIPSBillsCount(amount, numberOfBills);
        }
    }

    @Override
    public void setEmployeeTicketAmount(Amount amount) {
        if (this.fragment instanceof EmployeePaymentBaseFragment) {
            ((EmployeePaymentBaseFragment) fragment).setEmployeeTicketAmount(amount);
        }
    }

    @Override
    public void setEmployeeTicketAvailability(boolean available) {
        if (this.fragment instanceof EmployeePaymentBaseFragment) {
            ((EmployeePaymentBaseFragment) fragment).setEmployeeTicketAvailability(available);
        }
    }

    @Override
    public void setOneClickAvailability(boolean available) {
        fragment.setOneClickAvailability(available);
    }

    @Override
    public void updatePromosViewForEmptyPromos(boolean availablePromos) {
        fragment.updatePromosViewForEmptyPromos(availablePromos);
    }

    @Override
    public void updateEuroVIPSBillsForEmptyEuroVIPSBills(boolean haveBills) {
        if (this.fragment instanceof UserPaymentBaseFragment) {
            ((UserPaymentBaseFragment) this.fragment).updateEuroVIPSBillsForEmptyEuroVIPSBills(haveBills);
        }
    }

    @Override
    public void setPromoSelected(String promoTitle) {
        fragment.updatePromosViewForSelectedPromo(promoTitle);
    }

    @Override
    public void setEmployeeFeeAmount(Amount amount) {
        if (this.fragment instanceof EmployeePaymentBaseFragment) {
            ((EmployeePaymentBaseFragment) this.fragment).setEmployeeFeeAmount(amount);
        }
    }

    @Override
    public void hideEmployeeFeeAmount() {
        if (this.fragment instanceof EmployeePaymentBaseFragment) {
            ((EmployeePaymentBaseFragment) this.fragment).hideEmployeeFeeAmountView();
        }
    }

    @Override
    public void setEasyPayViewChecked(boolean checked) {
        fragment.setEasyPayViewChecked(checked);
    }

    @Override
    public void setEmployeeFeeViewChecked(boolean isChecked) {
        if (this.fragment instanceof EmployeePaymentBaseFragment) {
            // The type check gates the call, but the setter is invoked through the base fragment
            // type.
            fragment.setEmployeeFeeViewChecked(isChecked);
        }
    }

    @Override
    public void setOneClickViewChecked(boolean isChecked) {
        fragment.setOneClickViewChecked(isChecked);
    }

    @Override
    public void setCreditCardViewChecked(boolean checked) {
        fragment.setCreditCardViewChecked(checked);
    }

    @Override
    public void onCreditCardsLoaded(List<CreditCardData> creditCards) {
        fragment.setCreditCards(creditCards);
    }

    @Override
    public void onCreditCardUpdated() {
        fragment.onCreditCardUpdated();
    }

    //endregion

    //region INTENT

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so earlier selections in the presenter stay as
        // they were.
        if (resultCode == RESULT_OK) {
            handlePaymentWithoutTicketDataSelection(requestCode, data);
            // Both handlers run for every OK result; each one acts only on its own request code.
            handlePaymentShowQrActivityClosed(requestCode, data);
        }
    }

    //endregion

    //region PAYMENT WITHOUT TICKET DATA HANDLING

    public void updateCreditCardInfo(CreditCardData creditCard) {
        presenter.updateCreditCardInfo(creditCard);
    }

    private void handlePaymentWithoutTicketDataSelection(int requestCode, Intent data) {
        ValidatorTicketType validatorTicketType = null;

        // Each known request code stores its selection and picks the matching discount type. For
        // any other code no type is set and nothing is validated.
        if (requestCode == SELECT_EUROVIPS_REQUEST_CODE) {
            handleDataFromVIPSBillsSelection(data);
            validatorTicketType = ValidatorTicketType.EUROVIPS;
        } else if (requestCode == SELECT_PROMOS_REQUEST_CODE) {
            handleDataFromPromosSelection(data);
            validatorTicketType = ValidatorTicketType.PROMO;
        }

        if (validatorTicketType != null) {
            presenter.validateDiscountSelection(validatorTicketType);
        }
    }

    private ArrayList<UIEuroVIPSBill> handleDataFromVIPSBillsSelection(Intent data) {
        // The result Intent must carry extras, or getExtras() returns null. If the key is absent,
        // a null list is passed on to the presenter.
        ArrayList<UIEuroVIPSBill> euroVIPSBills = (ArrayList<UIEuroVIPSBill>) data.getExtras()
                .getSerializable(EUROVIPS_RESULT_EXTRA_KEY);
        presenter.onEuroVIPSBillsSelected(euroVIPSBills);

        return euroVIPSBills;
    }

    private void handleDataFromPromosSelection(Intent data) {
        // When the key is missing, null is passed, which lets the presenter clear a previously
        // chosen promo.
        UICampaignData selectedPromo = data.hasExtra(PROMOS_RESULT_EXTRA_KEY) ?
                (UICampaignData) data.getSerializableExtra(PROMOS_RESULT_EXTRA_KEY) : null;
        presenter.onPromoSelected(selectedPromo);
    }

    // endregion PAYMENT WITHOUT TICKET DATA HANDLING

    public void handleFinishButtonState() {
        // The presenter's payment data must be non-null here. All three flags are read before the
        // null check on the fragment, so that check only skips the UI update.
        boolean hasData = presenter.getPaymentData().hasData(getPaymentSection());
        boolean hasPromo = presenter.getPaymentData().hasPromos();
        boolean hasEuroVips = presenter.hasEuroVips();

        if (fragment != null) {
            fragment.setFinishButtonEnabled(hasData, hasPromo, hasEuroVips);
        }
    }

    /**
     * Diagnostic logging only. It prints each flag and walks through employee and user rules that
     * mirror the enable logic; each message ends with a word stating whether the button would be
     * enabled or disabled. It changes no state.
     */
    private void showtraces(boolean hasData, boolean hasPromo, boolean hasEuroVips, boolean hasMoney,
                            boolean hasAnyPaymentMethodSelected, boolean hasEmployeeFoodTicket) {


        Log.d(TAG, "hasData: " + hasData);
        Log.d(TAG, "hasMoney: " + hasMoney);
        Log.d(TAG, "hasPromo: " + hasPromo);
        Log.d(TAG, "hasEuroVips: " + hasEuroVips);
        Log.d(TAG, "hasAnyPaymentMethodSelected: " + hasAnyPaymentMethodSelected);
        Log.d(TAG, "hasEmployeeFoodTicket: " + hasEmployeeFoodTicket);

        Log.d(TAG, "**************************");

        // Employees are split on whether they hold a food ticket; users are split on promos and
        // EuroVIPS.
        if (presenter.isUserAnEmployee()) {

            Log.d(TAG, "******* EMPLEADO *******");

            if (hasEmployeeFoodTicket) {
                if (hasEmployeeFoodTicket && !hasAnyPaymentMethodSelected) {

                    Log.d(TAG, "tiene vale de comida pero no activado methodo pago, ACTIVAMOS");

                } else if (hasEmployeeFoodTicket && hasAnyPaymentMethodSelected && !hasMoney) {

                    Log.d(TAG, "tiene vale de comida, activado methodo pago y no tiene dinero seleccionado, DES-ACTIVAMOS");

                } else if (hasEmployeeFoodTicket && hasAnyPaymentMethodSelected && hasMoney) {

                    Log.d(TAG, "tiene vale de comida y activado methodo pago y dinero seleccionado, ACTIVAMOS");

                } else if (hasPromo && !hasAnyPaymentMethodSelected) {

                    Log.d(TAG, "tiene promo y no activado methodo pago, ACTIVAMOS");

                } else if (hasPromo && hasAnyPaymentMethodSelected && !hasMoney) {

                    Log.d(TAG, "tiene promo, activado methodo pago y no tiene dinero seleccionado, DES-ACTIVAMOS");

                } else if (hasPromo && hasAnyPaymentMethodSelected && hasMoney) {

                    Log.d(TAG, "tiene promo y activado methodo pago y dinero seleccionado, ACTIVAMOS");

                }

            } else {
                Log.d(TAG, "NO tiene ticket de comida");

                if (hasAnyPaymentMethodSelected && hasMoney) {
                    Log.d(TAG, "Tiene methodo de pago y dinero, ACTIVAMOS");

                } else {
                    Log.d(TAG, "NO tiene pago o dinero, DES-ACTIVAMOS");
                }
            }
        } else {

            Log.d(TAG, "******* USUARIO *******");

            if (!hasPromo && !hasEuroVips) {
                Log.d(TAG, "NO tiene promos ni eurovips");

                if (hasAnyPaymentMethodSelected && hasMoney) {
                    Log.d(TAG, "Tiene methodo de pago y dinero, ACTIVAMOS");

                } else {
                    Log.d(TAG, "NO tiene pago o dinero, DES-ACTIVAMOS");
                }

            } else if (hasEuroVips && !hasAnyPaymentMethodSelected) {

                Log.d(TAG, "tiene eurovips no activado methodo pago, ACTIVAMOS");

            } else if (hasEuroVips && hasAnyPaymentMethodSelected && !hasMoney) {

                Log.d(TAG, "tiene eurovips, activado methodo pago y no tiene dinero seleccionado, DES-ACTIVAMOS");

            } else if (hasEmployeeFoodTicket && hasAnyPaymentMethodSelected && hasMoney) {

                Log.d(TAG, "tiene eurovips y activado methodo pago y dinero seleccionado, ACTIVAMOS");

            } else if (hasPromo && !hasAnyPaymentMethodSelected) {

                Log.d(TAG, "tiene promo y no activado methodo pago, ACTIVAMOS");

            } else if (hasPromo && hasAnyPaymentMethodSelected && !hasMoney) {

                Log.d(TAG, "tiene promo, activado methodo pago y no tiene dinero seleccionado, DES-ACTIVAMOS");

            } else if (hasPromo && hasAnyPaymentMethodSelected && hasMoney) {

                Log.d(TAG, "tiene promo y activado methodo pago y dinero seleccionado, ACTIVAMOS");

            }
        }
    }

    //region QR PAYMENT

    private void handlePaymentShowQrActivityClosed(int requestCode, Intent data) {
        // Only the QR request is handled here. A missing closed flag defaults to false, which
        // keeps this activity open; the Intent must be non-null.
        if (requestCode == SHOW_PAYMENT_QR) {
            boolean qrPaymentActivityClosed = data.getBooleanExtra(QR_PAYMENT_CLOSED_EXTRA_KEY, false);

            if (qrPaymentActivityClosed) {

                finish();
            }
        }
    }

    //endregion

}
