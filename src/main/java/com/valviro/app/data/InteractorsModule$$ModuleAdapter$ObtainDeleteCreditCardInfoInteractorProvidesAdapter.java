/*
 * Supplies a DeleteCreditCardInfoInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideDeleteCreditCardInfoInteractor. attach resolves the Bus and
 * DeleteCreditCardInfoRequest bindings from their key strings. getDependencies reports them to the
 * graph. get pulls one instance from each and passes them to the module. Call attach before get,
 * since the binding fields are null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor;
import com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideDeleteCreditCardInfoInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ObtainDeleteCreditCardInfoInteractorProvidesAdapter extends ProvidesBinding<DeleteCreditCardInfoInteractor> implements Provider<DeleteCreditCardInfoInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<DeleteCreditCardInfoRequest> deleteCreditCardInfoRequest;

  public InteractorsModule$$ModuleAdapter$ObtainDeleteCreditCardInfoInteractorProvidesAdapter(InteractorsModule module) {
    // The graph finds this binding by the key string given here, not by this class's name, so the
    // Obtain prefix in the class name plays no part in lookup. The false flag makes it
    // non-singleton.
    super("com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeleteCreditCardInfoInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    deleteCreditCardInfoRequest = (Binding<DeleteCreditCardInfoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(deleteCreditCardInfoRequest);
  }

  @Override
  public DeleteCreditCardInfoInteractor get() {
    // Each call builds a new interactor through the module method, fetching fresh values from both
    // bindings.
    return module.provideDeleteCreditCardInfoInteractor(bus.get(), deleteCreditCardInfoRequest.get());
  }
}
