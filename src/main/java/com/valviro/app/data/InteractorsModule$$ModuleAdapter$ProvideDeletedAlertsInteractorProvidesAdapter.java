/*
 * Makes the module's provider method for DeleteLocalAlertsInteractor available to the Dagger 1
 * graph. attach resolves the bus and the alert persister by their type keys, and getDependencies
 * reports both so the graph can validate them. get then passes their current values to the module
 * method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideDeleteLocalAlertsInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeletedAlertsInteractorProvidesAdapter extends ProvidesBinding<DeleteLocalAlertsInteractor> implements Provider<DeleteLocalAlertsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<AlertPersister> alertPersister;
  public InteractorsModule$$ModuleAdapter$ProvideDeletedAlertsInteractorProvidesAdapter(InteractorsModule module) {
    // false means no instance is kept as a singleton. setLibrary(true) below stops graph
    // validation from reporting this binding as unused.
    super("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeletedAlertsInteractor");
    this.module = module;
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // Neither key has a qualifier, so each one matches the unannotated binding of that type in the
    // graph.
    alertPersister = (Binding<AlertPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(alertPersister);
  }
  @Override public DeleteLocalAlertsInteractor get() {
    // Requires attach to have run first. Each call asks the module for an interactor again.
    return module.provideDeleteLocalAlertsInteractor(bus.get(), alertPersister.get());
  }
}
