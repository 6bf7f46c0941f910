/*
 * Exposes InteractorsModule.provideLoadLocalAlertsInteractor as the unscoped binding for
 * LoadLocalAlertsInteractor, built from a Bus and an AlertPersister. attach resolves the two
 * bindings by key, and getDependencies reports them for validation. get() takes a value from each
 * and calls the module method, so a fresh interactor is made on every request.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideObtainAlertsInteractorProvidesAdapter
    extends ProvidesBinding<LoadLocalAlertsInteractor>
    implements Provider<LoadLocalAlertsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<AlertPersister> alertPersister;

  public InteractorsModule$$ModuleAdapter$ProvideObtainAlertsInteractorProvidesAdapter(InteractorsModule module) {
    // The key and the method name both refer to LoadLocalAlertsInteractor; the graph uses this key
    // to match injection points.
    super("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideLoadLocalAlertsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // This is the same AlertPersister key that the MarkPaymentAlertsAsRead adapter requests, so
    // both interactors draw on one binding for it.
    alertPersister = (Binding<AlertPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Both bindings go into getBindings and none into injectMembersBindings, because the module
    // method receives them as arguments rather than through field injection.
    getBindings.add(alertPersister);
  }

  @Override
  public LoadLocalAlertsInteractor get() {
    // The bus comes first, matching provideLoadLocalAlertsInteractor's parameters.
    return module.provideLoadLocalAlertsInteractor(bus.get(), alertPersister.get());
  }
}
