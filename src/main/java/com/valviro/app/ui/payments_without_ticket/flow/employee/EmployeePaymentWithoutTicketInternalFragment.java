/*
 * Deprecated employee payment screen that only configures the base fragment. It sets a
 * choose-payment finish label and enables promotions and food tickets, and it passes false where
 * the external variant passes true.
 */
package com.valviro.app.ui.payments_without_ticket.flow.employee;

import com.valviro.app.R;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.valviro.app.ui.payments_base.PaymentConfigurator;
import com.valviro.app.ui.payments_base.PaymentConfigurator$Config;
import com.valviro.app.ui.payments_without_ticket.flow.UnificationPaymentModule;

import java.util.Collections;
import java.util.List;

@Deprecated
public class EmployeePaymentWithoutTicketInternalFragment extends EmployeePaymentBaseFragment {

    public static EmployeePaymentWithoutTicketInternalFragment newInstance() {
        return new EmployeePaymentWithoutTicketInternalFragment();
    }

    @Override
    protected String getFinishButtonText() {
        return getString(R.string.choose_payment);
    }

    @Override
    protected PaymentConfigurator$Config createConfig() {
        // Unlike the external variant, this config sets no prepaid balance and no employee fee.
        return PaymentConfigurator.configure(false)
            .setPromotions(true)
            .setFoodTicket(true)
            .build();
    }

    @Override
    public List<Object> getModules() {
        return Collections.<Object>singletonList(new UnificationPaymentModule());
    }
}
