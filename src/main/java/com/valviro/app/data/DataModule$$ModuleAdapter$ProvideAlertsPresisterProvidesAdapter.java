/*
 * Exposes DataModule.provideAlertsPresister to Dagger's runtime graph as an unscoped
 * AlertPersister binding. attach must run before get, because it asks the linker for the
 * PersistenceAlertMapper binding that getDependencies then reports. Each get resolves a mapper and
 * lets the module build a new AlertsPersisterImpl from it.
 */
package com.valviro.app.data;

import com.valviro.app.domain.mappers.PersistenceAlertMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideAlertsPresisterProvidesAdapter extends ProvidesBinding<AlertPersister> implements Provider<AlertPersister> {
  private Binding<PersistenceAlertMapper> persistenceAlertMapper;
  private final DataModule module;

  public DataModule$$ModuleAdapter$ProvideAlertsPresisterProvidesAdapter(DataModule module) {
    // The key is the persister's class name, and false marks the binding unscoped, so every get
    // builds a fresh persister.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister", false, "com.valviro.app.data.DataModule", "provideAlertsPresister");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    persistenceAlertMapper = (Binding<PersistenceAlertMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceAlertMapper", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(persistenceAlertMapper);
  }

  @Override
  public AlertPersister get() {
    return module.provideAlertsPresister(persistenceAlertMapper.get());
  }
}
