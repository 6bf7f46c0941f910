/*
 * Lets the injection graph obtain a PaymentWithoutTicketExternalFragmentDelegate. attach resolves
 * the prepaid-card-balance preference, and each get passes it to the module's provides method. The
 * binding is not a singleton, so each request yields a new delegate and every fragment gets its
 * own view state.
 */
package com.valviro.app.ui.payments_without_ticket.flow;

import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Calling the provides method {@link UnificationPaymentModule#provideOrderPaymentDelegate(com.torravio.valviro.core.data.preferences.StringPreference)}
 * </ul>
 */
public final class UnificationPaymentModule$$ModuleAdapter$ProvideOrderPaymentDelegateProvidesAdapter
    extends ProvidesBinding<PaymentWithoutTicketExternalFragmentDelegate>
    implements Provider<PaymentWithoutTicketExternalFragmentDelegate> {
  private final UnificationPaymentModule module;
  private Binding<StringPreference> cardBallance;

  public UnificationPaymentModule$$ModuleAdapter$ProvideOrderPaymentDelegateProvidesAdapter(
      UnificationPaymentModule module) {
    // The arguments are the provided key, false for not a singleton, and the module and method
    // that supply the value.
    super("com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate", false, "com.valviro.app.ui.payments_without_ticket.flow.UnificationPaymentModule", "provideOrderPaymentDelegate");
    this.module = module;
    // Marked as a library binding, matching library = true on the module, so it is not reported
    // when nothing uses it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The key joins the PrepaidCardBalance qualifier to the StringPreference type, so only the
    // qualified preference matches.
    cardBallance = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", UnificationPaymentModule.class, getClass().getClassLoader());
  }

  @Override
  public PaymentWithoutTicketExternalFragmentDelegate get() {
    return module.provideOrderPaymentDelegate(cardBallance.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Recorded as a provision dependency, so the graph links and checks the preference before get
    // is called.
    getBindings.add(cardBallance);
  }
}
