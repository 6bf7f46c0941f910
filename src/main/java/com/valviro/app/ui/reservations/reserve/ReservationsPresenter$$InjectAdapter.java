/*
 * Builds ReservationsPresenter through its @Inject constructor. attach looks up nine constructor
 * dependencies, including ReservationsView, plus the members binding of
 * FavouritesUnitiesBasePresenter. getDependencies sorts these into constructor bindings and
 * member-injection bindings. get constructs the presenter and then runs injectMembers, which only
 * forwards to the base class binding because ReservationsPresenter declares no injected fields of
 * its own. attach must run before get or injectMembers, since both dereference the binding fields.
 */
package com.valviro.app.ui.reservations.reserve;

import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReservationsPresenter$$InjectAdapter extends Binding<ReservationsPresenter> implements MembersInjector<ReservationsPresenter>, Provider<ReservationsPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> favouriteInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;
  private Binding<GetReservationsInteractor> getReservationsInteractor;
  private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
  private Binding<FindLocationPointsInteractor> findLocationPointsInteractor;
  private Binding<ReservationsView> reservationsView;
  /**
   * Members binding for the base class; after construction it sets whatever the base class has
   * marked for injection.
   */
  private Binding<FavouritesUnitiesBasePresenter> supertype;

  public ReservationsPresenter$$InjectAdapter() {
    // The first key is the provide key used for get and the second is the members key used for
    // injectMembers. The false flag says not a singleton, so each get builds a new presenter.
    super("com.valviro.app.ui.reservations.reserve.ReservationsPresenter", "members/com.valviro.app.ui.reservations.reserve.ReservationsPresenter", false, ReservationsPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReservationsPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ReservationsPresenter.class, getClass().getClassLoader());
    favouriteInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", ReservationsPresenter.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", ReservationsPresenter.class, getClass().getClassLoader());
    favouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", ReservationsPresenter.class, getClass().getClassLoader());
    getReservationsInteractor = (Binding<GetReservationsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetReservationsInteractor", ReservationsPresenter.class, getClass().getClassLoader());
    findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", ReservationsPresenter.class, getClass().getClassLoader());
    findLocationPointsInteractor = (Binding<FindLocationPointsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindLocationPointsInteractor", ReservationsPresenter.class, getClass().getClassLoader());
    // Unlike the module's provides binding, this adapter needs a ReservationsView binding in the
    // graph, since the view is not taken from any module field.
    reservationsView = (Binding<ReservationsView>) linker.requestBinding("com.valviro.app.ui.reservations.reserve.ReservationsView", ReservationsPresenter.class, getClass().getClassLoader());
    // The two trailing flags say the base class need not have injectable members and that the
    // binding is library. This lets a base class with nothing to inject still link.
    supertype = (Binding<FavouritesUnitiesBasePresenter>) linker.requestBinding("members/com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter", ReservationsPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings and the base class binding into
   * injectMembersBindings, so the linker resolves both kinds before get is called.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favouriteInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(favouriteStatusInteractor);
    getBindings.add(getReservationsInteractor);
    getBindings.add(findCurrentLocationInteractor);
    getBindings.add(findLocationPointsInteractor);
    getBindings.add(reservationsView);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReservationsPresenter get() {
    // Arguments follow the constructor's order exactly. Base class injection happens only after
    // construction, so the constructor body runs before those members are set.
    ReservationsPresenter result = new ReservationsPresenter(bus.get(), interactorExecutor.get(), favouriteInteractor.get(), sectionsImagesInteractor.get(), favouriteStatusInteractor.get(), getReservationsInteractor.get(), findCurrentLocationInteractor.get(), findLocationPointsInteractor.get(), reservationsView.get());
    injectMembers(result);
    return result;
  }

  /**
   * Delegates to the base class members binding; get calls it, and it can also be used alone on an
   * existing presenter.
   */
  @Override
  public void injectMembers(ReservationsPresenter object) {
    supertype.injectMembers(object);
  }
}
