/*
 * Describes UnificationPaymentModule to the injection runtime: the member-injection keys it
 * serves, how to create it, and the one binding it adds. getBindings registers the delegate's
 * provides adapter under the delegate's type name. That is the key the fragment injectors request.
 */
package com.valviro.app.ui.payments_without_ticket.flow;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods from {@link UnificationPaymentModule}.
 */
public final class UnificationPaymentModule$$ModuleAdapter extends ModuleAdapter<UnificationPaymentModule> {
  /**
   * Entries use the members/ prefix, the key form for field injection rather than for
   * construction.
   */
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.payments_without_ticket.flow.user.UserPaymentWithoutTicketInternalFragment",
      "members/com.valviro.app.ui.payments_without_ticket.flow.user.UserPaymentWithoutTicketExternalFragment",
      "members/com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketInternalFragment",
      "members/com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketExternalFragment",
      "members/com.valviro.app.ui.unificationscreen.UserUnificationPaymentFragment",
      "members/com.valviro.app.ui.unificationscreen.EmployeeUnificationPaymentFragment",
      "members/com.valviro.app.ui.unificationscreen.AnonymousUnificationPaymentFragment",
      "members/com.valviro.app.ui.unificationscreen.UserUnificationPaymentFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public UnificationPaymentModule$$ModuleAdapter() {
    // The flags after the arrays are overrides false, complete true and library true, matching the
    // module declaration.
    super(UnificationPaymentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public UnificationPaymentModule newModule() {
    // No-argument construction, since the module holds no fields.
    return new UnificationPaymentModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UnificationPaymentModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate", new UnificationPaymentModule$$ModuleAdapter$ProvideOrderPaymentDelegateProvidesAdapter(module));
  }
}
