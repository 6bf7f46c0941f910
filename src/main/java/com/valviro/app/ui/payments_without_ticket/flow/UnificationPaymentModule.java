/*
 * Declares the injection module for the payment-without-ticket and unification payment fragments,
 * extending the graph built from ActivityModule. Its one provider builds a new delegate from the
 * prepaid card balance preference each time it is requested.
 */
package com.valviro.app.ui.payments_without_ticket.flow;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketExternalFragment;
import com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketInternalFragment;
import com.valviro.app.ui.payments_without_ticket.flow.user.UserPaymentWithoutTicketExternalFragment;
import com.valviro.app.ui.payments_without_ticket.flow.user.UserPaymentWithoutTicketInternalFragment;
import com.valviro.app.ui.unificationscreen.AnonymousUnificationPaymentFragment;
import com.valviro.app.ui.unificationscreen.EmployeeUnificationPaymentFragment;
import com.valviro.app.ui.unificationscreen.UserUnificationPaymentFragment;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;

import dagger.Module;
import dagger.Provides;

/**
 * This module does not provide the PrepaidCardBalance preference, so it must come from the graph
 * named in addsTo. library = true keeps the provider from being reported as unused.
 */
@Module(
    addsTo = ActivityModule.class,
    library = true,
    injects = {
        UserPaymentWithoutTicketInternalFragment.class,
        UserPaymentWithoutTicketExternalFragment.class,
        EmployeePaymentWithoutTicketInternalFragment.class,
        EmployeePaymentWithoutTicketExternalFragment.class,
        UserUnificationPaymentFragment.class,
        EmployeeUnificationPaymentFragment.class,
        AnonymousUnificationPaymentFragment.class,
        UserUnificationPaymentFragment.class
    }
)
public class UnificationPaymentModule {
    // Takes the preference itself rather than its current value, so the balance is read only when
    // the delegate's getCardBalance runs.
    @Provides PaymentWithoutTicketExternalFragmentDelegate provideOrderPaymentDelegate(@PrepaidCardBalance StringPreference cardBallance) {
        return new PaymentWithoutTicketExternalFragmentDelegate(cardBallance);
    }
}
