/*
 * Supplies ReservationsPresenter instances to the object graph by calling
 * ReservationsModule.provideReservationsPresenter. The linker first calls attach to look up a
 * binding for each of the eight dependencies by key. getDependencies then reports them so the
 * graph can check and link them. Only after that can get resolve each binding and pass the values
 * to the module method. The ReservationsView is not looked up here, because the module passes on
 * the view it was built with.
 */
package com.valviro.app.ui.reservations.reserve;

import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationsModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter
    extends ProvidesBinding<ReservationsPresenter>
    implements Provider<ReservationsPresenter> {
  /**
   * The module whose provides method get calls; it is fixed at construction, so every presenter
   * from this binding receives that module's view.
   */
  private final ReservationsModule module;
  /**
   * These binding fields stay null until attach runs, and get dereferences all of them, so get
   * must not be called before attach.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> favouriteInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<GetReservationsInteractor> getReservationsInteractor;
  private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
  private Binding<FindLocationPointsInteractor> findLocationPointsInteractor;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;

  public ReservationsModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(ReservationsModule module) {
    // The key is the presenter's fully qualified class name. The false flag marks the binding as
    // not a singleton, so each get call runs the module method again. The last two strings name
    // the module and its method.
    super("com.valviro.app.ui.reservations.reserve.ReservationsPresenter", false, "com.valviro.app.ui.reservations.reserve.ReservationsModule", "provideReservationsPresenter");
    this.module = module;
    // Library status keeps the binding from being reported as unused when nothing in the graph
    // asks for a presenter.
    setLibrary(true);
  }

  /**
   * Each key string must equal the fully qualified name of the dependency type, or the lookup
   * finds another binding or none. The module class is passed as the requester, and the casts are
   * unchecked.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ReservationsModule.class, getClass().getClassLoader());
    favouriteInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", ReservationsModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", ReservationsModule.class, getClass().getClassLoader());
    getReservationsInteractor = (Binding<GetReservationsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetReservationsInteractor", ReservationsModule.class, getClass().getClassLoader());
    findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", ReservationsModule.class, getClass().getClassLoader());
    findLocationPointsInteractor = (Binding<FindLocationPointsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindLocationPointsInteractor", ReservationsModule.class, getClass().getClassLoader());
    favouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", ReservationsModule.class, getClass().getClassLoader());
  }

  /**
   * All eight bindings go into getBindings because they become the method's arguments. Nothing
   * goes into injectMembersBindings, since this binding injects no members into the result.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favouriteInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(getReservationsInteractor);
    getBindings.add(findCurrentLocationInteractor);
    getBindings.add(findLocationPointsInteractor);
    getBindings.add(favouriteStatusInteractor);
  }

  /**
   * Arguments follow the module method's parameter order, not the presenter constructor's, so the
   * update-favourite-status binding comes last.
   */
  @Override
  public ReservationsPresenter get() {
    return module.provideReservationsPresenter(bus.get(), interactorExecutor.get(), favouriteInteractor.get(), sectionsImagesInteractor.get(), getReservationsInteractor.get(), findCurrentLocationInteractor.get(), findLocationPointsInteractor.get(), favouriteStatusInteractor.get());
  }
}
