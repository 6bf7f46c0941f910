/*
 * Dagger binding that produces a FavouritesUnitiesPresenter by calling the module's
 * providePresenter method. attach must run before get: it looks up the five bindings the presenter
 * needs. getDependencies reports them so the graph can link and check them. get then resolves each
 * one and hands the values to the module, which adds the view it holds.
 */
package com.valviro.app.ui.favourites.unities;

import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class FavouritesUnitiesModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter extends ProvidesBinding<FavouritesUnitiesPresenter> implements Provider<FavouritesUnitiesPresenter> {
  /**
   * Module instance that builds the result and holds the view; it is fixed at construction.
   */
  private final FavouritesUnitiesModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> getFavouritesInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;

  public FavouritesUnitiesModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(FavouritesUnitiesModule module) {
    // Registers under the presenter's key as not a singleton (false), naming the module class and
    // method the value comes from.
    super("com.valviro.app.ui.favourites.unities.FavouritesUnitiesPresenter", false, "com.valviro.app.ui.favourites.unities.FavouritesUnitiesModule", "provideReservationsPresenter");
    this.module = module;
    // Marked as a library binding, so the graph does not report it as unused when nothing requests
    // it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a type's full name, with the module class recorded as the requester.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouritesUnitiesModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FavouritesUnitiesModule.class, getClass().getClassLoader());
    getFavouritesInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", FavouritesUnitiesModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", FavouritesUnitiesModule.class, getClass().getClassLoader());
    favouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", FavouritesUnitiesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into getBindings rather than injectMembersBindings because get needs them as
    // complete instances for the provider call.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getFavouritesInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(favouriteStatusInteractor);
  }

  @Override
  public FavouritesUnitiesPresenter get() {
    // Each call resolves all five dependencies again and asks the module for a new presenter; the
    // argument order must match providePresenter's parameters.
    return module.providePresenter(bus.get(), interactorExecutor.get(), getFavouritesInteractor.get(), sectionsImagesInteractor.get(), favouriteStatusInteractor.get());
  }
}
