/*
 * Supplies a GetActiveFiltersInteractor to the Dagger object graph by passing a Bus, a
 * BrandsPersister and a ServicesProvider to InteractorsModule.provideGetActiveFiltersInteractor.
 * The Linker first calls attach to look up the three dependency bindings by their fully qualified
 * keys. It then uses getDependencies to check the graph, and get resolves each binding and
 * delegates construction to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.common.ServicesProvider;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetActiveFiltersInteractorProvidesAdapter extends ProvidesBinding<GetActiveFiltersInteractor> implements Provider<GetActiveFiltersInteractor> {
  private final InteractorsModule module;
  /**
   * Stays null until attach runs, so get and getDependencies must not be called before linking.
   */
  private Binding<Bus> bus;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<ServicesProvider> servicesProvider;

  public InteractorsModule$$ModuleAdapter$ProvideGetActiveFiltersInteractorProvidesAdapter(InteractorsModule module) {
    // The false argument marks the binding as not singleton, so the module method runs again on
    // every request. setLibrary(true) keeps Dagger's full-graph check from reporting this binding
    // as unused.
    super("com.torravio.valviro.core.interactors.GetActiveFiltersInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetActiveFiltersInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", InteractorsModule.class, getClass().getClassLoader());
    servicesProvider = (Binding<ServicesProvider>) linker.requestBinding("com.torravio.valviro.core.domain.common.ServicesProvider", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(brandsPersister);
    getBindings.add(servicesProvider);
  }

  @Override 
  public GetActiveFiltersInteractor get() {
    // Each dependency is resolved fresh at call time, so how long they live depends on their own
    // bindings, not on this one.
    return module.provideGetActiveFiltersInteractor(bus.get(), brandsPersister.get(), servicesProvider.get());
  }
}
