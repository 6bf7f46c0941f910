/*
 * Gives the Dagger graph a StoreNotReadNotificationsAndNewsInteractor built from one dependency,
 * the ReadNewsPersister. attach resolves that dependency, getDependencies reports it for
 * validation, and get hands it to the module.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideStoreNotReadNotificationsAndNewsInteractorProvidesAdapter extends ProvidesBinding<StoreNotReadNotificationsAndNewsInteractor> implements Provider<StoreNotReadNotificationsAndNewsInteractor> {
  private final InteractorsModule module;
  private Binding<ReadNewsPersister> readNewsPersister;

  public InteractorsModule$$ModuleAdapter$ProvideStoreNotReadNotificationsAndNewsInteractorProvidesAdapter(InteractorsModule module) {
    // The interactor is declared unscoped, so repeated get() calls go back to the module each
    // time. The library flag set below exempts the binding from the unused-binding check.
    super("com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideStoreNotReadNotificationsAndNewsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The key uses the class name of the nested ReadNewsPersister type with its outer class, and
    // no qualifier.
    readNewsPersister = (Binding<ReadNewsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This is the binding's only dependency. If the module method gains a parameter, add it here
    // and in attach.
    getBindings.add(readNewsPersister);
  }

  @Override
  public StoreNotReadNotificationsAndNewsInteractor get() {
    // This call fails with a NullPointerException if attach has not yet set readNewsPersister.
    return module.provideStoreNotReadNotificationsAndNewsInteractor(readNewsPersister.get());
  }
}
