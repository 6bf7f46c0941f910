/*
 * Builds the payment screen for a logged-in employee. It inflates the employee layout and turns on
 * promotions, food ticket and employee fee, with the card balance read from the injected delegate.
 * Whether the finish button is enabled depends on the callback the hosting activity registers and
 * on the delegate's value check. Option changes go to the base fragment and then to the delegate,
 * along with that callback.
 */
package com.valviro.app.ui.unificationscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class EmployeeUnificationPaymentFragment extends EmployeePaymentBaseFragment {

    /**
     * Assigned by the inject adapter before the base members are injected; createConfig reads the
     * card balance from it, so injection has to happen before the config is built.
     */
    @Inject
    PaymentWithoutTicketExternalFragmentDelegate externalFragmentDelegate;
    /**
     * Set by the activity right after newInstance; while it is null, setFinishButtonEnabled falls
     * back to the delegate's value check.
     */
    private PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback;

    //region:: Creational Events
    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.paymentt_base_employee_fragment_with_fragments, container, false);
    }

    public void setPaymentTotalViewCallback(PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback) {
        this.paymentTotalViewCallback = paymentTotalViewCallback;
    }

    public static EmployeeUnificationPaymentFragment newInstance() {
        return new EmployeeUnificationPaymentFragment();
    }
    //endregion

    //region:: UI logic
    public PayTotalData getPayTotalData() {
        return externalFragmentDelegate.getPayTotalData();
    }
    //endregion


    @Override
    protected String getFinishButtonText() {
        return getString(R.string.payment_payments_finish);
    }

    @Override
    protected PaymentConfigurator$Config createConfig() {
        return PaymentConfigurator.configure(true)
                .setPromotions(true)
                .setFoodTicket(true)
                .setPrepaidCardBalance(externalFragmentDelegate.getCardBalance())
                .setCreditCard(false)
                .setEmployeeFee(true)
                .build();
    }

    @Override
    public List<Object> getModules() {
        return Collections.singletonList(new UnificationPaymentModule());
    }

    @Override
    public void onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView view) {
        super.onPaymentTextAndRadioButtonViewActivatedChanged(view);
        externalFragmentDelegate.onPaymentTextAndRadioButtonViewActivatedChanged(getActivity(), fieldsContainer, paymentTotalViewCallback, view);
    }

    @Override
    public void setFinishButtonEnabled(boolean eventReserveIdSelected, boolean generateQrEvent, boolean amountFieldSelected) {
        // When the callback reports a valid employee ticket, enabled equals
        // eventReserveIdSelected. Otherwise && binds tighter than ||, so enabled is
        // generateQrEvent or (eventReserveIdSelected and the delegate's isCorrectValue). Example:
        // no callback, generateQrEvent false, eventReserveIdSelected true and isCorrectValue false
        // give false. amountFieldSelected never affects enabled here.
        boolean enabled = paymentTotalViewCallback != null && paymentTotalViewCallback.isEmployeeTicketValid() ?
                eventReserveIdSelected && paymentTotalViewCallback.isEmployeeTicketValid() : generateQrEvent || eventReserveIdSelected && externalFragmentDelegate.isCorrectValue();
        super.setFinishButtonEnabled(enabled, generateQrEvent, amountFieldSelected);
    }
}
