/*
 * Hosts the unification payment screen and picks its payment fragment by login state and employee
 * status, registering itself as that fragment's pay-total callback. Pay-total changes flow back
 * through onPayTotalViewStateChanged into the presenter, and then the finish button is refreshed.
 * The stored fragment is asked for tracking parameters when a finish button is clicked, so
 * createPaymentFragment must run first. The external finish button tracks an event and, for a
 * logged-in user with payment data, runs the base handler only after the summary is confirmed.
 */
package com.valviro.app.ui.unificationscreen;

import android.os.Bundle;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.common.views.PaymentPayTotalView.PaymentTotalViewCallback;
import com.valviro.app.ui.payments.tutorial.FirstPaymentsTutorialActivity;
import com.valviro.app.ui.payments_base.PaymentBaseFragment;
import com.valviro.app.ui.payments_base.UnificationPaymentBaseActivity;
import com.valviro.app.ui.utils.UserUtils;
import com.valviro.app.ui.utils.summary.PaymentSummaryType;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UnificationPaymentActivity extends UnificationPaymentBaseActivity implements PaymentTotalViewCallback {

    /**
     * Read in isSessionCheckRequired to decide whether to send the user to the payments tutorial
     * first.
     */
    @FirstPaymentsTutorialShown
    @Inject
    BooleanPreference firstPaymentsTutorialShown;
    /**
     * Holds whichever fragment createPaymentFragment built; it is null before that call.
     */
    private PaymentBaseFragment externalFragment;
    private Map<String, String> trackingParameters;

    @Override
    protected PaymentBaseFragment createPaymentFragment() {
        // Users who are not logged in get the anonymous fragment, and logged users are split by
        // presenter.isUserAnEmployee. Each branch casts because the field is typed as the base
        // fragment.
        if (isLogged()) {
            if (presenter.isUserAnEmployee()) {
                externalFragment = EmployeeUnificationPaymentFragment.newInstance();
                ((EmployeeUnificationPaymentFragment)externalFragment).setPaymentTotalViewCallback(this);

            } else {
                externalFragment = UserUnificationPaymentFragment.newInstance();
                ((UserUnificationPaymentFragment)externalFragment).setPaymentTotalViewCallback(this);

            }
        } else {
            externalFragment = AnonymousUnificationPaymentFragment.newInstance();
            ((AnonymousUnificationPaymentFragment)externalFragment).setPaymentTotalViewCallback(this);

        }
        return externalFragment;
    }

    @Override
    protected boolean isLoginRequired() {
        // Returns false; createPaymentFragment covers the not-logged case with the anonymous
        // fragment.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TypeCharUtils.generate(getApplicationContext(), UserUtils.generatePaymentsCardTitle(getUserType())));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The finish button is refreshed on resume only for logged users.
        if (isLogged()) {
            updateFinishButton();
        }
    }

    //region ::UI

    @Override
    public void resetExternalPayments() {
        presenter.resetExternalPayments();
    }

    private void updatePayTotalData(boolean finishButtonEnabled, float amountEuroVips,
                                    boolean isPayAllViewChanged, boolean isOneclickIdChanged) {
        // The amount reaches the presenter only when the button is enabled or the one-click id
        // changed, while the pay-all flag is always passed. Example: with enabled false, one-click
        // unchanged and an amount of 12.5, the presenter's amount stays as it was but pay-all is
        // still set.
        if (finishButtonEnabled || isOneclickIdChanged) {
            presenter.setPayAmount(amountEuroVips);
        }
        presenter.setPayAllActivated(isPayAllViewChanged);
    }

    @Override
    public void onPayTotalViewStateChanged( PaymentPayTotalView view,
                                            boolean finishButtonEnabled,
                                            boolean isPayAllViewChanged,
                                            float amountEuroVips,
                                            boolean isOneclickIdChanged) {
        // Arguments are reordered to match updatePayTotalData; the presenter is updated before the
        // finish button is refreshed.
        updatePayTotalData(finishButtonEnabled, amountEuroVips, isPayAllViewChanged, isOneclickIdChanged);
        updateFinishButton();
    }

    @Override
    public boolean isEmployeeTicketValid() {
        // Answers the employee fragment's finish-button check from the presenter's food-ticket
        // state.
        return presenter.isEmployeeFoodTicket();
    }

    //endregion


    @Override
    protected boolean isSessionCheckRequired() {
        // While the tutorial preference is false, every call navigates to the tutorial and returns
        // true; nothing here sets the preference.
        if (!firstPaymentsTutorialShown.get()) {
            navigate(FirstPaymentsTutorialActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public void onOrderValidationFinished(ValidateOrder paymentQr) {
        //not needed
    }

    @Override
    public void onOrderNewHourReceived(String eventId, String newOrderHour) {

    }

    @Override
    public void onOrderNewHourReceivedOnConfirm(String eventId, String newOrderHour) {

    }

    @Override
    public void onOrderConfirmed(ConfirmOrder orderConfirmData) {
      //not needed
    }

    @Override
    public void onOrderConfirmedError() {
      //not needed
    }

    @Override
    public void onFinishInnerPaymentButtonClicked() {
        // Stores the fragment's tracking parameters and refreshes the finish button without
        // calling the base handler.
        trackingParameters = externalFragment.generateParamsForGenerateQrEvent();
        updateFinishButton();
    }

    @Override
    public void onFinishExternalPaymentButtonClicked() {
        trackingParameters = null;
        for (Map.Entry<String, String> param: externalFragment.generateParamsForGenerateQrEvent().entrySet()) {
            // The map is created only when there is at least one value. Otherwise it stays null.
            if (trackingParameters == null) {
                trackingParameters = new HashMap<>();
            }
            trackingParameters.put(param.getKey(), param.getValue());
        }
        trackEvent("Pagar tu compra: QR", "pagos", "pagos/pagar-tu-compra/qr", trackingParameters);

        // For a user who is not logged in, or when the section has no payment data, nothing runs
        // after tracking and the base handler is not reached. Otherwise the base handler runs only
        // once the summary is confirmed.
        if (isLogged() && presenter.getPaymentData().hasData(getPaymentSection())) {
            showPaymentSummaryBeforeRealPayment(generatePaymentSummaryMessage(), new AuthenticatedActivity.OnConfirmPaymentSummaryListener() {
                @Override
                public void onConfirmed() {
                    UnificationPaymentActivity.super.onFinishExternalPaymentButtonClicked();
                }
            });
        }

    }

    @Override
    public void enabledFinishButton(boolean paymentData) {
    }

    private String generatePaymentSummaryMessage() {
        // The presenter builds the summary text for the unification payment type.
        return presenter.generatePaymentSummary(this, PaymentSummaryType.UNIFICATION_PAYMENT);
    }

    @Override
    public boolean hasUpdateMenuItem() {
        return false;
    }
}
