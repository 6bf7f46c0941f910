/*
 * Dagger binding that builds a FavouritesUnitiesPresenter through its @Inject constructor, then
 * injects members declared on its superclass. attach looks up bindings for the six constructor
 * arguments and for the superclass members. getDependencies lists the arguments as full-instance
 * needs and the superclass as a members-only need. get resolves the arguments in constructor
 * order, constructs the presenter, then calls injectMembers.
 */
package com.valviro.app.ui.favourites.unities;

import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter;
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

public final class FavouritesUnitiesPresenter$$InjectAdapter extends Binding<FavouritesUnitiesPresenter> implements
    Provider<FavouritesUnitiesPresenter>, MembersInjector<FavouritesUnitiesPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> favouriteInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;
  private Binding<FavouritesUnitiesView> favouritesUnitiesView;
  /**
   * Members-only binding for FavouritesUnitiesBasePresenter, used to fill any injectable fields
   * the superclass declares.
   */
  private Binding<FavouritesUnitiesBasePresenter> supertype;

  public FavouritesUnitiesPresenter$$InjectAdapter() {
    // The first key provides whole instances and the members/ key covers field injection only;
    // false means a new presenter is made on each get.
    super("com.valviro.app.ui.favourites.unities.FavouritesUnitiesPresenter", "members/com.valviro.app.ui.favourites.unities.FavouritesUnitiesPresenter", false,
        FavouritesUnitiesPresenter.class);
  }

  @Override @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouritesUnitiesPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FavouritesUnitiesPresenter.class,
        getClass().getClassLoader());
    favouriteInteractor =
        (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", FavouritesUnitiesPresenter.class,
            getClass().getClassLoader());
    sectionsImagesInteractor =
        (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", FavouritesUnitiesPresenter.class,
            getClass().getClassLoader());
    favouriteStatusInteractor =
        (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor",
            FavouritesUnitiesPresenter.class, getClass().getClassLoader());
    // Because the view is requested as a binding, any graph using this adapter must be able to
    // provide FavouritesUnitiesView.
    favouritesUnitiesView =
        (Binding<FavouritesUnitiesView>) linker.requestBinding("com.valviro.app.ui.favourites.unities.FavouritesUnitiesView", FavouritesUnitiesPresenter.class,
            getClass().getClassLoader());
    // The last two arguments say the superclass need not have injectable members and that this is
    // a library request, so linking does not fail if it has none.
    supertype = (Binding<FavouritesUnitiesBasePresenter>) linker.requestBinding("members/com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBasePresenter",
        FavouritesUnitiesPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favouriteInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(favouriteStatusInteractor);
    getBindings.add(favouritesUnitiesView);
    // Only members injection is needed from the superclass, since the object itself comes from the
    // constructor call in get.
    injectMembersBindings.add(supertype);
  }

  @Override public FavouritesUnitiesPresenter get() {
    // Arguments are resolved in the constructor's parameter order, and each get builds a fresh
    // presenter.
    FavouritesUnitiesPresenter result = new FavouritesUnitiesPresenter(bus.get(), interactorExecutor.get(), favouriteInteractor.get(), sectionsImagesInteractor.get(), favouriteStatusInteractor.get(), favouritesUnitiesView.get());
    // Superclass fields are filled only after construction, so they are not yet set while the
    // constructor runs.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FavouritesUnitiesPresenter object) {
    // Only superclass members are injected, because this class declares no injected fields of its
    // own.
    supertype.injectMembers(object);
  }
}
