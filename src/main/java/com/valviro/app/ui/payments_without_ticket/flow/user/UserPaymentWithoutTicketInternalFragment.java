/*
 * Configures UserPaymentBaseFragment through three overrides: the finish button label, a
 * configuration limited to discounts, and the module list used for injection.
 */
package com.valviro.app.ui.payments_without_ticket.flow.user;

import com.valviro.app.R;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.flow.UnificationPaymentModule;

import java.util.Collections;
import java.util.List;

/**
 * User twin of EmployeePaymentWithoutTicketInternalFragment: the discounts are chosen first
 * (promotions and EuroVIPS bills), the way to pay comes after.
 */
@Deprecated
public class UserPaymentWithoutTicketInternalFragment extends UserPaymentBaseFragment {

    public static UserPaymentWithoutTicketInternalFragment newInstance() {
        return new UserPaymentWithoutTicketInternalFragment();
    }

    @Override
    protected String getFinishButtonText() {
        // The button text is the choose-payment string, because this step ends before any payment
        // is made.
        return getString(R.string.choose_payment);
    }

    @Override
    protected PaymentConfigurator$Config createConfig() {
        // Unlike the external step, no card balance, one-click or credit card option is set; only
        // promotions and EuroVIPS bills are switched on.
        return PaymentConfigurator.configure(false)
            .setPromotions(true)
            .setEurovipsBills(true)
            .build();
    }

    @Override
    public List<Object> getModules() {
        // Same single module as the external step.
        return Collections.<Object>singletonList(new UnificationPaymentModule());
    }
}
