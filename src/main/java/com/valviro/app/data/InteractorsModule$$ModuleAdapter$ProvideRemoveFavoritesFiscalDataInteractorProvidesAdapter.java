/*
 * Supplies a RemoveFiscalDataFromFavoritesInteractor to a Dagger 1 object graph by delegating to
 * the InteractorsModule method named in the constructor. The linker first calls attach to look up
 * the Bus and RemoveFiscalDataFromFavoriteRequest bindings. getDependencies reports those two for
 * graph validation, and get then resolves both and hands them to the module.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor;
import com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRemoveFavoritesFiscalDataInteractorProvidesAdapter
    extends ProvidesBinding<RemoveFiscalDataFromFavoritesInteractor>
    implements Provider<RemoveFiscalDataFromFavoritesInteractor>
{
  private Binding<Bus> bus;
  private Binding<RemoveFiscalDataFromFavoriteRequest> fiscalDataFavoritesRequest;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRemoveFavoritesFiscalDataInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the provide key, the singleton flag, the module class name and the method
    // name. With the flag false, each get call invokes the module method again rather than reusing
    // an earlier interactor.
    super("com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideRemoveFavoritesFiscalDataInteractor");
    this.module = module;
    // Library mode stops full-graph analysis from reporting this binding as unused when nothing in
    // the graph injects it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    fiscalDataFavoritesRequest = (Binding<RemoveFiscalDataFromFavoriteRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(fiscalDataFavoritesRequest);
  }

  @Override
  public RemoveFiscalDataFromFavoritesInteractor get() {
    return module.provideRemoveFiscalDataFromFavoritesInteractor(bus.get(), fiscalDataFavoritesRequest.get());
  }
}
