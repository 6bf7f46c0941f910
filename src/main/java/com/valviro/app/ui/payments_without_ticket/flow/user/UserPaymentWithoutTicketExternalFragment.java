/*
 * Payment step that passes its external-payment work to
 * PaymentWithoutTicketExternalFragmentDelegate. The delegate reacts to option changes, validates
 * the entered value, supplies the card balance and builds the PayTotalData. The finish button is
 * enabled only when the base class's amount check and the delegate's isCorrectValue both pass. Its
 * configuration turns on one-click and the prepaid card balance and turns off credit cards.
 */
package com.valviro.app.ui.payments_without_ticket.flow.user;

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

/**
 * User twin of EmployeePaymentWithoutTicketExternalFragment: the finish button pays a total, with
 * the pay-total view under the checked option.
 */
public class UserPaymentWithoutTicketExternalFragment extends UserPaymentBaseFragment {

    /**
     * Every override below except the button text calls into this injected delegate.
     */
    @Inject PaymentWithoutTicketExternalFragmentDelegate externalFragmentDelegate;

    private PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback;

    public static UserPaymentWithoutTicketExternalFragment newInstance() {
        return new UserPaymentWithoutTicketExternalFragment();
    }

    /**
     * The value is passed to the delegate on each option change; it is null if never set.
     */
    public void setPaymentTotalViewCallback(PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback) {
        this.paymentTotalViewCallback = paymentTotalViewCallback;
    }

    @Override
    public void onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView paytextandradiobuttonview) {
        // The base handling runs first, then the delegate adjusts fieldsContainer for the option
        // whose state changed.
        super.onPaymentTextAndRadioButtonViewActivatedChanged(paytextandradiobuttonview);
        externalFragmentDelegate.onPaymentTextAndRadioButtonViewActivatedChanged(getActivity(), fieldsContainer, paymentTotalViewCallback, paytextandradiobuttonview);
    }

    @Override
    public void setFinishButtonEnabled(boolean validAmount, boolean canUsePromotion, boolean canUseFoodTicket) {
        // Only the first flag is narrowed: validAmount true with isCorrectValue false passes
        // false, while the promotion and food-ticket flags pass through unchanged.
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
        // Options are chained on the builder and fixed by build(); the card balance is read from
        // the delegate each time a config is created.
        return PaymentConfigurator.configure(true)
            .setPrepaidCardBalance(externalFragmentDelegate.getCardBalance())
            .setOneClick(true)
            .setCreditCard(false)
            .build();
    }

    @Override
    public List<Object> getModules() {
        // Contributes UnificationPaymentModule to this fragment's graph, the same module the
        // internal step uses.
        return Collections.<Object>singletonList(new UnificationPaymentModule());
    }
}
