/*
 * Supplies a FindCurrentCountryInteractor whose only dependency is the event bus. attach resolves
 * the Bus binding and getDependencies reports it. get passes the bus's current instance to the
 * module's provideFindCurrentCountryInteractor.
 */
package com.valviro.app.data;

import com.valviro.app.domain.interactors.FindCurrentCountryInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link FindCurrentCountryInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCurrentCountryInteractorProvidesAdapter extends ProvidesBinding<FindCurrentCountryInteractor> implements Provider<FindCurrentCountryInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;

  public InteractorsModule$$ModuleAdapter$ProvideCurrentCountryInteractorProvidesAdapter(InteractorsModule module) {
    // The key is the interactor's fully qualified class name with no qualifier, and false leaves
    // the binding unscoped, so each get() calls the module method again.
    super("com.valviro.app.domain.interactors.FindCurrentCountryInteractor", false, "com.valviro.app.data.InteractorsModule", "provideFindCurrentCountryInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting the bus lets graph validation see this edge and detect cycles or missing bindings.
    getBindings.add(bus);
  }

  @Override
  public FindCurrentCountryInteractor get() {
    return module.provideFindCurrentCountryInteractor(bus.get());
  }
}
