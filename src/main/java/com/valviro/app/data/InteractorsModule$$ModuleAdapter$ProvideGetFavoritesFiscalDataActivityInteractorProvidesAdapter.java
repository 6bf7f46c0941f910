/*
 * Builds the interactor from two graph dependencies, the shared Bus and a
 * FiscalDataFavoritesRequest. Dagger's Linker sets the order: attach resolves both bindings by
 * key, and getDependencies lists them so the graph can be checked for missing or cyclic links.
 * Only after that may get run.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor;
import com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies GetFavoritesFiscalDataInteractor by calling
 * provideGetFavoritesFiscalDataInteractor.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetFavoritesFiscalDataActivityInteractorProvidesAdapter extends ProvidesBinding<GetFavoritesFiscalDataInteractor> implements Provider<GetFavoritesFiscalDataInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<FiscalDataFavoritesRequest> fiscalDataFavoritesRequest;

  public InteractorsModule$$ModuleAdapter$ProvideGetFavoritesFiscalDataActivityInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the provided key, the singleton flag, the module name and the method name.
    // Because the flag is false, this binding keeps no cached instance between get calls.
    super("com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetFavoritesFiscalDataInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // InteractorsModule.class is passed as the requiring party, so an error about an unresolvable
    // key names this module.
    fiscalDataFavoritesRequest = (Binding<FiscalDataFavoritesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(fiscalDataFavoritesRequest);
  }

  @Override 
  public GetFavoritesFiscalDataInteractor get() {
    // Both dependencies are fetched on every call rather than once in attach, so the scope of Bus
    // and of the request stays with their own bindings.
    return module.provideGetFavoritesFiscalDataInteractor(bus.get(), fiscalDataFavoritesRequest.get());
  }
}
