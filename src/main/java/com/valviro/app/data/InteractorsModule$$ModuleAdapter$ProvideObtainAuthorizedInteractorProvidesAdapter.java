/*
 * Exposes InteractorsModule.provideObtainAuthorizedInteractor as the unscoped binding for
 * ObtainAuthorizedInteractor, built from a Bus, an ObtainAuthorizedRequest and a
 * ServerAuthorizedDataMapper. attach resolves the three bindings by fully qualified key, and
 * getDependencies lists them for graph validation. get() calls each binding's get() and forwards
 * the results to the module method. Because the singleton flag is false, every call yields a
 * separate interactor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor;
import com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideObtainAuthorizedInteractorProvidesAdapter
    extends ProvidesBinding<ObtainAuthorizedInteractor>
    implements Provider<ObtainAuthorizedInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<ObtainAuthorizedRequest> request;
  private Binding<ServerAuthorizedDataMapper> serverAuthorizedDataMapper;

  public InteractorsModule$$ModuleAdapter$ProvideObtainAuthorizedInteractorProvidesAdapter(InteractorsModule module) {
    // Passing false as the singleton flag means the graph does not cache the result, so get()
    // builds a new interactor each time.
    super("com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor", false, "com.valviro.app.data.InteractorsModule", "provideObtainAuthorizedInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // This requests the same Bus key as the other adapters in this package, so every interactor
    // they build receives its bus from one binding.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<ObtainAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest", InteractorsModule.class, getClass().getClassLoader());
    serverAuthorizedDataMapper = (Binding<ServerAuthorizedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverAuthorizedDataMapper);
  }

  @Override
  public ObtainAuthorizedInteractor get() {
    // If a dependency binding was never attached, its field is still null and this call throws
    // before the module method runs.
    return module.provideObtainAuthorizedInteractor(bus.get(), request.get(), serverAuthorizedDataMapper.get());
  }
}
