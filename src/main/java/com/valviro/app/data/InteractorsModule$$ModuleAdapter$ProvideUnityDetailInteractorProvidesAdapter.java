/*
 * Supplies an UnityDetailInteractor to the Dagger graph, built from the Otto bus and an
 * UnityPersister. The linker resolves both in attach, checks them through getDependencies, and
 * get() passes them to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.interactors.UnityDetailInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideUnityDetailInteractorProvidesAdapter extends ProvidesBinding<UnityDetailInteractor> implements Provider<UnityDetailInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<UnityPersister> persistentAccess;

  public InteractorsModule$$ModuleAdapter$ProvideUnityDetailInteractorProvidesAdapter(InteractorsModule module) {
    // This binding is unscoped, so each get() asks provideUnityDetailInteractor again instead of
    // reusing a previous result. The library flag below exempts it from the unused-binding check.
    super("com.torravio.valviro.core.interactors.UnityDetailInteractor", false, "com.valviro.app.data.InteractorsModule", "provideUnityDetailInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The field persistentAccess holds the UnityPersister binding, requested by the name of its
    // nested type.
    persistentAccess = (Binding<UnityPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Both bindings that get() reads are listed here. injectMembersBindings is left empty.
    getBindings.add(persistentAccess);
  }

  @Override
  public UnityDetailInteractor get() {
    // The bus comes first, then the persister, matching the module method's parameter order.
    return module.provideUnityDetailInteractor(bus.get(), persistentAccess.get());
  }
}
