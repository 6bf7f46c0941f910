/*
 * Exposes InteractorsModule.provideGetFavoritesRechargesInteractor as the unscoped binding for
 * GetFavoritesRechargesInteractor, built from a Bus and a RechargeFavoritesRequest. attach
 * resolves both bindings by key, and getDependencies reports them so the graph can check they
 * exist. get() passes their current values to the module method and returns a new interactor on
 * each call.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor;
import com.torravio.valviro.core.server.requests.RechargeFavoritesRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * The graph finds this binding by the key passed to super, GetFavoritesRechargesInteractor, and
 * not by the class name.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideMemberGetMemberActivityInteractorProvidesAdapter2
    extends ProvidesBinding<GetFavoritesRechargesInteractor>
    implements Provider<GetFavoritesRechargesInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<RechargeFavoritesRequest> rechargeFavoritesRequest;

  public InteractorsModule$$ModuleAdapter$ProvideMemberGetMemberActivityInteractorProvidesAdapter2(InteractorsModule module) {
    // The method name recorded here is the same method that get() calls,
    // provideGetFavoritesRechargesInteractor.
    super("com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetFavoritesRechargesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    rechargeFavoritesRequest = (Binding<RechargeFavoritesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RechargeFavoritesRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(rechargeFavoritesRequest);
  }

  @Override
  public GetFavoritesRechargesInteractor get() {
    // The bus comes first and the request second, matching the parameters of the module method.
    return module.provideGetFavoritesRechargesInteractor(bus.get(), rechargeFavoritesRequest.get());
  }
}
