/*
 * Supplies an AddFiscalDataToFavoriteInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideAddFiscalDataToFavoriteInteractor. attach resolves the Bus and
 * AddFiscalDataToFavoritesRequest bindings from their key strings. getDependencies exposes both to
 * the graph. get fetches an instance from each and hands them to the module. The binding fields
 * stay null until attach runs, so get must not be called before linking.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor;
import com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideAddFiscalDataToFavoriteInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideAddFiscalDataInteractorProvidesAdapter extends ProvidesBinding<AddFiscalDataToFavoriteInteractor> implements Provider<AddFiscalDataToFavoriteInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<AddFiscalDataToFavoritesRequest> addFiscalDataToFavoritesRequest;

  public InteractorsModule$$ModuleAdapter$ProvideAddFiscalDataInteractorProvidesAdapter(InteractorsModule module) {
    // Note the key type is AddFiscalDataToFavoriteInteractor while the method is
    // provideAddFiscalDataToFavoriteInteractor; the method name here must match the module method as it
    // stands.
    super("com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor", false, "com.valviro.app.data.InteractorsModule", "provideAddFiscalDataToFavoriteInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The request type's name uses the plural Favorites, unlike the interactor's Favorite. The key
    // must spell it exactly as the bound type.
    addFiscalDataToFavoritesRequest = (Binding<AddFiscalDataToFavoritesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(addFiscalDataToFavoritesRequest);
  }

  @Override
  public AddFiscalDataToFavoriteInteractor get() {
    // Parameters are passed in the module method's order: Bus, then request.
    return module.provideAddFiscalDataToFavoriteInteractor(bus.get(), addFiscalDataToFavoritesRequest.get());
  }
}
