/*
 * Builds the payment screen for a logged-in user who is not an employee. It inflates the shared
 * unification layout and turns on bills, promotions and one-click, with the card balance read from
 * the injected delegate. The finish button is enabled from its flags and the delegate's value
 * check. Option changes go to the base fragment and then to the delegate, with the callback that
 * the hosting activity registers after newInstance.
 */
package com.valviro.app.ui.unificationscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.data.PayTotalData;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate;
import com.valviro.app.ui.payments_without_ticket.flow.UnificationPaymentModule;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UserUnificationPaymentFragment extends UserPaymentBaseFragment {

    /**
     * Assigned by the inject adapter before the base members are injected; createConfig reads the
     * card balance from it.
     */
    @Inject
    PaymentWithoutTicketExternalFragmentDelegate externalFragmentDelegate;
    /**
     * Null until setPaymentTotalViewCallback runs; it is passed unchanged to the delegate on each
     * option change.
     */
    private PaymentPayTotalView.PaymentTotalViewCallback callback;

    //region:: Creational Events
    public static UserPaymentBaseFragment newInstance() {
       // Declared as the base type, so the activity casts the result to call
       // setPaymentTotalViewCallback.
       return new UserUnificationPaymentFragment();
    }
    //endregion

    //region:: Lifecycle
    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_user_with_ticket_unification_payment, container, false);
    }

    @Override
    protected PaymentConfigurator$Config createConfig() {
        return PaymentConfigurator.configure(true)
                .setEurovipsBills(true)
                .setPromotions(true)
                .setPrepaidCardBalance(externalFragmentDelegate.getCardBalance())
                .setCreditCard(false)
                .setOneClick(true)
                .build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup, so the promotions view ends up disabled even though the
        // config turns promotions on.
        enablePromosView(false);
    }

    //endregion

    //region:: UI logic
    @Override
    public void setFinishButtonEnabled(boolean eventReserveIdSelected, boolean generateQrEvent, boolean amountFieldSelected) {
        // && binds tighter than ||, so either the QR flag or the amount flag alone enables the
        // button, while the reserve-id flag also needs the delegate's isCorrectValue. Example:
        // only eventReserveIdSelected true with isCorrectValue false gives false; adding
        // amountFieldSelected true gives true.
        boolean enabled = generateQrEvent || amountFieldSelected || eventReserveIdSelected && externalFragmentDelegate.isCorrectValue();
        super.setFinishButtonEnabled(enabled, generateQrEvent, amountFieldSelected);
    }
    //endregion

    //region:: Actions
    public PayTotalData getPayTotalData() {
        return externalFragmentDelegate.getPayTotalData();
    }
    //endregion

    @Override
    protected String getFinishButtonText() {
        return getString(R.string.payment_payments_finish);
    }

    @Override
    public List<Object> getModules() {
        return Collections.singletonList(new UnificationPaymentModule());
    }

    @Override
    public void onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView view) {
        super.onPaymentTextAndRadioButtonViewActivatedChanged(view);
        externalFragmentDelegate.onPaymentTextAndRadioButtonViewActivatedChanged(getActivity(), fieldsContainer, callback, view);
    }

    public void setPaymentTotalViewCallback(PaymentPayTotalView.PaymentTotalViewCallback callback) {
        this.callback = callback;
    }
}
