/*
 * Hands out a RemoveRechargeFromFavoritesInteractor built by InteractorsModule, with the Bus and
 * RemoveRechargeToFavoriteRequest it needs looked up in the object graph. attach stores one
 * binding per dependency, and getDependencies lists those same two bindings so the graph can check
 * its links. get passes their current values to the module.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor;
import com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRemoveRechargeFromFavoritesInteractorProvidesAdapter
    extends ProvidesBinding<RemoveRechargeFromFavoritesInteractor>
    implements Provider<RemoveRechargeFromFavoritesInteractor>
{
  private Binding<Bus> bus;
  private Binding<RemoveRechargeToFavoriteRequest> removeRechargeToFavoriteRequest;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRemoveRechargeFromFavoritesInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideRemoveRechargeFromFavoritesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // Keys are plain type names with no qualifier, so any unqualified binding of this request type
    // in the graph satisfies the lookup.
    removeRechargeToFavoriteRequest = (Binding<RemoveRechargeToFavoriteRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(removeRechargeToFavoriteRequest);
  }

  @Override
  public RemoveRechargeFromFavoritesInteractor get() {
    // Depends on attach having run first; before that both fields are null and this call throws
    // NullPointerException.
    return module.provideRemoveRechargeFromFavoritesInteractor(bus.get(), removeRechargeToFavoriteRequest.get());
  }
}
