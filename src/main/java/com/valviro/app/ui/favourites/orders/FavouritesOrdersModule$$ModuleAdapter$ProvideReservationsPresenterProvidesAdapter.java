/*
 * Dagger binding that builds FavouritesOrdersPresenter through
 * FavouritesOrdersModule.provideReservationsPresenter. attach must run first: it looks up the five
 * argument bindings by their class-name keys. getDependencies reports those bindings to the graph
 * for checking. get then resolves each binding and calls the module method.
 */
package com.valviro.app.ui.favourites.orders;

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

public final class FavouritesOrdersModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter extends ProvidesBinding<FavouritesOrdersPresenter>
    implements Provider<FavouritesOrdersPresenter> {
  private final FavouritesOrdersModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> getFavouritesInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;

  public FavouritesOrdersModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(FavouritesOrdersModule module) {
    // Arguments are: the key this binding serves, false for a non-singleton binding, and the
    // module and method names used in error messages.
    super("com.valviro.app.ui.favourites.orders.FavouritesOrdersPresenter", false, "com.valviro.app.ui.favourites.orders.FavouritesOrdersModule", "provideReservationsPresenter");
    this.module = module;
    // Marks the binding as library, so graph validation doesn't report it when nothing uses it.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Every lookup passes the module class as the requester and this class's loader for resolving
    // the key.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouritesOrdersModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FavouritesOrdersModule.class, getClass().getClassLoader());
    getFavouritesInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", FavouritesOrdersModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", FavouritesOrdersModule.class, getClass().getClassLoader());
    favouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", FavouritesOrdersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled, because the presenter gets its dependencies as method arguments
    // and has no member injection here.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getFavouritesInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(favouriteStatusInteractor);
  }

  @Override
  public FavouritesOrdersPresenter get() {
    // Runs the module method on every call. The fields set in attach are still null if get is
    // called before attach.
    return module.provideReservationsPresenter(bus.get(), interactorExecutor.get(), getFavouritesInteractor.get(), sectionsImagesInteractor.get(), favouriteStatusInteractor.get());
  }
}
