/*
 * Describes PaymentsModule to Dagger: it includes no other modules, lists PaymentsMenuFragment as
 * its one member-injection target, and contributes a single PaymentsPresenter binding.
 */
package com.valviro.app.ui.payments;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PaymentsModule$$ModuleAdapter extends ModuleAdapter<PaymentsModule> {
  private static final Class<?>[] INCLUDES = new Class<?>[] {



  };

  private static final String[] INJECTS = new String[] {
          "members/com.valviro.app.ui.payments.PaymentsMenuFragment",

  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };

  public PaymentsModule$$ModuleAdapter() {
    super(PaymentsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PaymentsModule module) {
    // A new adapter wraps the given module instance, so its presenters carry that module's views.
    map.contributeProvidesBinding("com.valviro.app.ui.payments.PaymentsPresenter", new PaymentsModule$$ModuleAdapter$ProvidePaymentPresenterProvidesAdapter(module));
  }
}
