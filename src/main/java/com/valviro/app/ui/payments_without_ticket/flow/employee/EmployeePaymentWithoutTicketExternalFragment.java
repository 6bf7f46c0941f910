/*
 * Employee payment screen that adds a pay-total entry below a checked payment option and enables
 * the finish button only when that entry is valid. Activation changes pass through the base
 * fragment and then the injected delegate, which keeps the entry view in fieldsContainer. Validity
 * and entered totals are read back from that delegate.
 */
package com.valviro.app.ui.payments_without_ticket.flow.employee;

import com.valviro.app.R;
import com.valviro.app.data.PayTotalData;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate;
import com.valviro.app.ui.payments_without_ticket.flow.UnificationPaymentModule;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EmployeePaymentWithoutTicketExternalFragment extends EmployeePaymentBaseFragment {

    @Inject PaymentWithoutTicketExternalFragmentDelegate externalFragmentDelegate;

    private PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback;

    public static EmployeePaymentWithoutTicketExternalFragment newInstance() {
        return new EmployeePaymentWithoutTicketExternalFragment();
    }

    /**
     * The callback set at the moment an option becomes checked is handed to the entry view, so
     * changing it later affects only later activations.
     */
    public void setPaymentTotalViewCallback(PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback) {
        this.paymentTotalViewCallback = paymentTotalViewCallback;
    }

    @Override
    public void onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView paytextandradiobuttonview) {
        super.onPaymentTextAndRadioButtonViewActivatedChanged(paytextandradiobuttonview);

        externalFragmentDelegate.onPaymentTextAndRadioButtonViewActivatedChanged(getActivity(), fieldsContainer, paymentTotalViewCallback, paytextandradiobuttonview);
    }

    @Override
    public void setFinishButtonEnabled(boolean validAmount, boolean canUsePromotion, boolean canUseFoodTicket) {
        // Finish is enabled only if both the amount and the entry are valid; a valid amount with
        // no entry view yet gives false.
        super.setFinishButtonEnabled(validAmount && externalFragmentDelegate.isCorrectValue(), canUsePromotion, canUseFoodTicket);
    }

    public PayTotalData getPayTotalData() {
        return externalFragmentDelegate.getPayTotalData();
    }

    @Override
    protected String getFinishButtonText() {
        return getString(R.string.pay_total);
    }

    @Override
    protected PaymentConfigurator$Config createConfig() {
        // The prepaid balance string is read from the preference each time a config is built, and
        // credit card payment is turned off.
        return PaymentConfigurator.configure(true)
            .setPrepaidCardBalance(externalFragmentDelegate.getCardBalance())
            .setEmployeeFee(true)
            .setCreditCard(false)
            .build();
    }

    @Override
    public List<Object> getModules() {
        // Supplies the module that binds the delegate injected above.
        return Collections.<Object>singletonList(new UnificationPaymentModule());
    }
}
