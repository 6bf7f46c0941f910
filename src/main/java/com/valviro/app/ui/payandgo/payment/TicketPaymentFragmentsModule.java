/*
 * Dagger module, layered onto the activity graph, that provides a TicketPaymentDelegate built from
 * the prepaid-card-balance preference.
 */
package com.valviro.app.ui.payandgo.payment;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = {
        EmployeeTicketPaymentFragment.class,
        UserUnificationPaymentTicketFragment.class

    },
    library = true
)
public class TicketPaymentFragmentsModule {
  // Returns a new delegate for each request.
  @Provides TicketPaymentDelegate provideTicketPaymentDelegate(
      @PrepaidCardBalance StringPreference cardBalance) {
    return new TicketPaymentDelegate(cardBalance);
  }
}
