/*
 * Tells Dagger what TicketPaymentFragmentsModule contributes. It lists the two fragments the
 * module may inject, creates the module instance, and registers the single binding that provides
 * the delegate.
 */
package com.valviro.app.ui.payandgo.payment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the {@literal @}Provides methods for {@link TicketPaymentFragmentsModule}.
 * Do not modify this class.
 * <p/>
 * This module contains 1 {@literal @}Provides-annotated method.
 */
public final class TicketPaymentFragmentsModule$$ModuleAdapter extends ModuleAdapter<TicketPaymentFragmentsModule> {
  /**
   * Each entry uses the "members/" key prefix, which marks member injection of that fragment class
   * rather than providing an instance of it.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.payandgo.payment" + "." + "EmployeeTicketPaymentFragment", "members/com.valviro.app.ui.payandgo.payment" + "." + "UserUnificationPaymentTicketFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public TicketPaymentFragmentsModule$$ModuleAdapter() {
    super(TicketPaymentFragmentsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public TicketPaymentFragmentsModule newModule() {
    return new TicketPaymentFragmentsModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, TicketPaymentFragmentsModule module) {
    // Registered under the delegate's plain class name, the same key that the fragment's inject
    // adapter requests.
    bindings.contributeProvidesBinding("com.valviro.app.ui.payandgo.payment.TicketPaymentDelegate", new TicketPaymentFragmentsModule$$ModuleAdapter$ProvideTicketPaymentDelegateProvidesAdapter(module));
  }
}
