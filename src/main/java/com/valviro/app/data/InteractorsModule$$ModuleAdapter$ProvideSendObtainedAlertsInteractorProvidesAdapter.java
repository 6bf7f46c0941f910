/*
 * Supplies SaveRemoteAlertInteractor to the object graph by calling InteractorsModule with one
 * dependency, an AlertPersister. attach looks up that binding, getDependencies reports it for
 * graph checks, and get resolves it and builds the interactor; no Bus takes part here.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideSendObtainedAlertsInteractorProvidesAdapter
    extends ProvidesBinding<SaveRemoteAlertInteractor>
    implements Provider<SaveRemoteAlertInteractor>
{
  private Binding<AlertPersister> alertPersister;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideSendObtainedAlertsInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSendObtainedAlertsInteractor");
    this.module = module;
    // With the library flag set, full-graph analysis will not complain if nothing injects this
    // interactor.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    alertPersister = (Binding<AlertPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(alertPersister);
  }

  @Override
  public SaveRemoteAlertInteractor get() {
    // Fails with NullPointerException if called before attach, since alertPersister is still null
    // at that point.
    return module.provideSaveRemoteAlertInteractor(alertPersister.get());
  }
}
