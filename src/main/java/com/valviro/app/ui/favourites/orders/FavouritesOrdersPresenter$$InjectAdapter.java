/*
 * Dagger binding for FavouritesOrdersPresenter's @Inject constructor. attach looks up the six
 * constructor arguments and the members binding of FavouritesOrdersBasePresenter. getDependencies
 * reports them, the constructor bindings and the supertype members binding in separate sets. get
 * builds the presenter and then injects the base class members into it.
 */
package com.valviro.app.ui.favourites.orders;

import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBasePresenter;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FavouritesOrdersPresenter$$InjectAdapter extends Binding<FavouritesOrdersPresenter> implements Provider<FavouritesOrdersPresenter>, MembersInjector<FavouritesOrdersPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> favouriteInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;
  private Binding<FavouritesOrdersView> favouritesOrdersView;
  private Binding<FavouritesOrdersBasePresenter> supertype;

  public FavouritesOrdersPresenter$$InjectAdapter() {
    // The two keys are the provided type and its members key. false marks the binding as
    // non-singleton, and the class is the type it builds.
    super("com.valviro.app.ui.favourites.orders.FavouritesOrdersPresenter", "members/com.valviro.app.ui.favourites.orders.FavouritesOrdersPresenter", false, FavouritesOrdersPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouritesOrdersPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FavouritesOrdersPresenter.class, getClass().getClassLoader());
    favouriteInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", FavouritesOrdersPresenter.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", FavouritesOrdersPresenter.class, getClass().getClassLoader());
    favouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", FavouritesOrdersPresenter.class, getClass().getClassLoader());
    // Unlike the module's provider, this adapter needs FavouritesOrdersView as a binding in the
    // graph.
    favouritesOrdersView = (Binding<FavouritesOrdersView>) linker.requestBinding("com.valviro.app.ui.favourites.orders.FavouritesOrdersView", FavouritesOrdersPresenter.class, getClass().getClassLoader());
    // The trailing false and true ask for the base members binding without requiring it to have
    // injections and mark it as library.
    supertype = (Binding<FavouritesOrdersBasePresenter>) linker.requestBinding("members/com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBasePresenter", FavouritesOrdersPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favouriteInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(favouriteStatusInteractor);
    getBindings.add(favouritesOrdersView);
    // The supertype goes into the member set because it is used to inject members, not as a
    // constructor argument.
    injectMembersBindings.add(supertype);
  }

  @Override
  public FavouritesOrdersPresenter get() {
    FavouritesOrdersPresenter result = new FavouritesOrdersPresenter(bus.get(), interactorExecutor.get(), favouriteInteractor.get(), sectionsImagesInteractor.get(), favouriteStatusInteractor.get(), favouritesOrdersView.get());
    // Members are injected only after the constructor returns, so fields injected into the base
    // class are not yet set while the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavouritesOrdersPresenter object) {
    // Member injection is handed entirely to the base class binding, since
    // FavouritesOrdersPresenter declares no injected fields of its own.
    supertype.injectMembers(object);
  }
}
