/*
 * Supplies an ObtainCreditCardListInteractor to a Dagger 1 object graph by calling
 * InteractorsModule.provideObtainCreditCardListInteractor. The linker first calls attach, which
 * looks up the bindings for the event Bus and the CreditCardListRequest by their string keys.
 * getDependencies then reports those two bindings to the graph. get asks each binding for an
 * instance and hands both to the module method. attach must run before get or getDependencies,
 * because both binding fields stay null until it does.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.server.requests.CreditCardListRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideObtainCreditCardListInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ObtainCreditCardListInteractorProvidesAdapter extends ProvidesBinding<ObtainCreditCardListInteractor> implements Provider<ObtainCreditCardListInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<CreditCardListRequest> creditCardListRequest;

  public InteractorsModule$$ModuleAdapter$ObtainCreditCardListInteractorProvidesAdapter(InteractorsModule module) {
    // The false argument marks the binding as non-singleton, so every get() runs the module method
    // again and returns whatever it builds that time.
    super("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", false, "com.valviro.app.data.InteractorsModule", "provideObtainCreditCardListInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    creditCardListRequest = (Binding<CreditCardListRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.CreditCardListRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(creditCardListRequest);
  }

  @Override
  public ObtainCreditCardListInteractor get() {
    // Arguments go in the module method's parameter order: Bus, then request.
    return module.provideObtainCreditCardListInteractor(bus.get(), creditCardListRequest.get());
  }
}
