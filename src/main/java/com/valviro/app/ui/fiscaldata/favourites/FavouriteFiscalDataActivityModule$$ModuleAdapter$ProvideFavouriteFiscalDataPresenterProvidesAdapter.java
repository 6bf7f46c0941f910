/*
 * Supplies the favourites fiscal data presenter to the Dagger 1 object graph by calling the
 * module's provides method. The linker first calls attach, which looks up a binding by key for
 * each of the six provides-method arguments. getDependencies then reports those bindings so the
 * graph can validate and link them. Only after that may get be called, since it dereferences every
 * binding field and would fail on any that attach left unset.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class FavouriteFiscalDataActivityModule$$ModuleAdapter$ProvideFavouriteFiscalDataPresenterProvidesAdapter extends ProvidesBinding<FavouritesFiscalDataActivityPresenter> implements Provider<FavouritesFiscalDataActivityPresenter> {
  private final FavouriteFiscalDataActivityModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavoritesFiscalDataInteractor> interactor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<Provider<RemoveFiscalDataFromFavoritesInteractor>> removeFiscalDataFromFavoritesInteractor;

  public FavouriteFiscalDataActivityModule$$ModuleAdapter$ProvideFavouriteFiscalDataPresenterProvidesAdapter(FavouriteFiscalDataActivityModule module) {
    // Arguments are the provided key, the non-singleton flag, the owning module name and the
    // method name. The key must match the one contributed in the module adapter and the one
    // requested by the activity's inject adapter.
    super("com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivityPresenter", false, "com.valviro.app.ui.fiscaldata.favourites.FavouriteFiscalDataActivityModule", "provideFavouriteFiscalDataPresenter");
    this.module = module;
    // Marked as library to match library = true on the module, so the graph does not report this
    // binding as unused.
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouriteFiscalDataActivityModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FavouriteFiscalDataActivityModule.class, getClass().getClassLoader());
    interactor = (Binding<GetFavoritesFiscalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor", FavouriteFiscalDataActivityModule.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", FavouriteFiscalDataActivityModule.class, getClass().getClassLoader());
    // The key carries the UserId qualifier, so only a StringPreference bound with that annotation
    // satisfies it; an unqualified StringPreference would not match.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", FavouriteFiscalDataActivityModule.class, getClass().getClassLoader());
    // Requests a Provider rather than the interactor itself, so the presenter decides when to
    // obtain the interactor by calling get on it.
    removeFiscalDataFromFavoritesInteractor = (Binding<Provider<RemoveFiscalDataFromFavoritesInteractor>>) linker.requestBinding("javax.inject.Provider<com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor>", FavouriteFiscalDataActivityModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into getBindings because each is needed to construct the presenter; none is a
    // member-injection dependency.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(interactor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(removeFiscalDataFromFavoritesInteractor);
  }

  @Override 
  public FavouritesFiscalDataActivityPresenter get() {
    // Builds a new presenter on every call because the binding is non-singleton; the argument
    // order must match the provides method signature.
    return module.provideFavouriteFiscalDataPresenter(bus.get(), interactorExecutor.get(), interactor.get(), sectionImagesInteractor.get(), userIdPreference.get(), removeFiscalDataFromFavoritesInteractor.get());
  }
}
