/*
 * Supplies an AddRechargeToFavoritesInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideAddRechargeToFavoritesInteractor. attach resolves the Bus and the
 * AddRechargeToFavoriteRequest bindings from their key strings. getDependencies reports both for
 * graph validation. get takes an instance from each and passes them to the module. attach must
 * precede get, because the binding fields are null until it runs.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor;
import com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideAddRechargeToFavoritesInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideAddRechargeToFavoritesInteractorProvidesAdapter extends ProvidesBinding<AddRechargeToFavoritesInteractor> implements Provider<AddRechargeToFavoritesInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<AddRechargeToFavoriteRequest> addRechargeToFavoriteRequest;

  public InteractorsModule$$ModuleAdapter$ProvideAddRechargeToFavoritesInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag marks the binding non-singleton, so the module method is invoked on every
    // get().
    super("com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideAddRechargeToFavoritesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The request type is singular Favorite while the interactor is plural. The key must match the
    // bound type's exact name.
    addRechargeToFavoriteRequest = (Binding<AddRechargeToFavoriteRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(addRechargeToFavoriteRequest);
  }

  @Override
  public AddRechargeToFavoritesInteractor get() {
    // Arguments follow the module method's order: Bus, then request.
    return module.provideAddRechargeToFavoritesInteractor(bus.get(), addRechargeToFavoriteRequest.get());
  }
}
