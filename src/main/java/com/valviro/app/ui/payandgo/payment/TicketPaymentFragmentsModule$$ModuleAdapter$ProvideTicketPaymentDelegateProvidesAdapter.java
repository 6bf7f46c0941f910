/*
 * Dagger binding that builds a TicketPaymentDelegate for the module's provider method. attach
 * looks up the prepaid-card-balance preference under its qualifier. getDependencies reports that
 * preference so the graph can check it. get then passes it into the module.
 */
package com.valviro.app.ui.payandgo.payment;

import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A public ProvidesBinding for {@code com.valviro.app.ui.payandgo.
 * payment.TicketPaymentFragmentsModule.provideTicketPaymentDelegate()}.
 */
public final class TicketPaymentFragmentsModule$$ModuleAdapter$ProvideTicketPaymentDelegateProvidesAdapter
    extends ProvidesBinding<TicketPaymentDelegate>
    implements Provider<TicketPaymentDelegate> {
  private final TicketPaymentFragmentsModule module;
  private Binding<StringPreference> cardBallance;

  public TicketPaymentFragmentsModule$$ModuleAdapter$ProvideTicketPaymentDelegateProvidesAdapter(TicketPaymentFragmentsModule module) {
    super("com.valviro.app.ui.payandgo.payment.TicketPaymentDelegate", false, "com.valviro.app.ui.payandgo.payment.TicketPaymentFragmentsModule", "provideTicketPaymentDelegate");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The key combines the qualifier annotation with the type, so only the preference qualified as
    // prepaid card balance satisfies it.
    cardBallance = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", TicketPaymentFragmentsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(cardBallance);
  }

  @Override
  public TicketPaymentDelegate get() {
    // Every call goes back to the module, which builds a new delegate around the current
    // preference binding.
    return module.provideTicketPaymentDelegate(cardBallance.get());
  }
}
