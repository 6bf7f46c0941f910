/*
 * Builds the payment screen for a visitor who is not logged in. It inflates the shared unification
 * layout and turns on bills, promotions and one-click in the config, with a fixed zero card
 * balance. It always forces the finish button's first flag on. A change to a payment option goes
 * first to the base fragment, then to the injected delegate, together with the callback that the
 * hosting activity registers right after newInstance.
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

public class AnonymousUnificationPaymentFragment extends UserPaymentBaseFragment {

    /**
     * Package-private so the inject adapter can assign it directly; the adapter sets it before the
     * base class members are injected.
     */
    @Inject
    PaymentWithoutTicketExternalFragmentDelegate externalFragmentDelegate;
    /**
     * Null until setPaymentTotalViewCallback runs; it is passed unchanged to the delegate on every
     * option change.
     */
    private  PaymentPayTotalView.PaymentTotalViewCallback callback;

    //region:: Creational Events
    public static UserPaymentBaseFragment newInstance() {
       // Declared as the base type, so callers must cast to reach setPaymentTotalViewCallback.
       return new AnonymousUnificationPaymentFragment();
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
                .setCreditCard(false)
                .setOneClick(true)
                .setPrepaidCardBalance("0")
                .build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup, so the one-click view ends up disabled even though the config
        // turns one-click on.
        enableOneClickView(false);
    }

    //endregion

    //region:: UI logic
    @Override
    public void setFinishButtonEnabled(boolean eventReserveIdSelected, boolean generateQrEvent, boolean amountFieldSelected) {
        // The reserve-id flag is replaced by true; the QR and amount flags pass through unchanged.
        super.setFinishButtonEnabled(true, generateQrEvent, amountFieldSelected);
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
