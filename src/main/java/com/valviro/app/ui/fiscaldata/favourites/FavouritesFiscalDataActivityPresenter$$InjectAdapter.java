/*
 * Builds FavouritesFiscalDataActivityPresenter instances for Dagger 1's object graph. attach asks
 * the Linker for one binding per constructor parameter, plus a members binding for the
 * SectionImagePresenter superclass. getDependencies reports those bindings back to the graph.
 * get() then calls the constructor with each binding's current value and runs superclass field
 * injection. attach must run before get or injectMembers, since every binding field stays null
 * until it does.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's dependencies.
 *
 */
public final class FavouritesFiscalDataActivityPresenter$$InjectAdapter extends Binding<FavouritesFiscalDataActivityPresenter> implements Provider<FavouritesFiscalDataActivityPresenter>, MembersInjector<FavouritesFiscalDataActivityPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavoritesFiscalDataInteractor> favoritesFiscalDataInteractor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<FavoritesFiscalDataActivityView> view;
  private Binding<Provider<RemoveFiscalDataFromFavoritesInteractor>> removeFiscalDataFromFavoritesInteractor;
  private Binding<SectionImagePresenter> supertype;

  public FavouritesFiscalDataActivityPresenter$$InjectAdapter() {
    // The first two keys name the provision binding and the members-injection binding. The false
    // argument marks this binding as not a singleton, so this adapter does not cache the presenter
    // it builds.
    super("com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivityPresenter", "members/com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivityPresenter", false, FavouritesFiscalDataActivityPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is looked up by its fully qualified type name. The key must match the key
    // that some module or adapter provides, otherwise linking cannot resolve it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    favoritesFiscalDataInteractor = (Binding<GetFavoritesFiscalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    view = (Binding<FavoritesFiscalDataActivityView>) linker.requestBinding("com.valviro.app.ui.fiscaldata.favourites.FavoritesFiscalDataActivityView", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    // The key wraps the interactor type in javax.inject.Provider. The presenter therefore receives
    // a factory, which it calls for a new remove interactor on each use, instead of one shared
    // instance.
    removeFiscalDataFromFavoritesInteractor = (Binding<Provider<RemoveFiscalDataFromFavoritesInteractor>>) linker.requestBinding("javax.inject.Provider<com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor>", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for the superclass's field injector rather than a way to construct
    // it. The last two flags are Dagger's mustHaveInjections and library arguments.
    supertype = (Binding<SectionImagePresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.SectionImagePresenter", FavouritesFiscalDataActivityPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for a type, even if those
   * dependencies aren't visible to the caller.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings. The supertype binding goes only into
    // injectMembersBindings, because it sets fields and never supplies an instance.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favoritesFiscalDataInteractor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(view);
    getBindings.add(removeFiscalDataFromFavoritesInteractor);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<FavouritesFiscalDataActivityPresenter>}.
   */
  @Override
  public FavouritesFiscalDataActivityPresenter get() {
    // Arguments must stay in the constructor's parameter order. The Provider binding's get()
    // returns the Provider object itself, not an interactor.
    FavouritesFiscalDataActivityPresenter result = new FavouritesFiscalDataActivityPresenter(bus.get(), interactorExecutor.get(), favoritesFiscalDataInteractor.get(), sectionImagesInteractor.get(), userIdPreference.get(), view.get(), removeFiscalDataFromFavoritesInteractor.get());
    // Superclass @Inject fields are filled after construction, so the returned presenter is fully
    // injected.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<FavouritesFiscalDataActivityPresenter>}.
   */
  @Override
  public void injectMembers(FavouritesFiscalDataActivityPresenter object) {
    // The presenter declares no injected fields of its own, so member injection is passed straight
    // to the SectionImagePresenter binding.
    supertype.injectMembers(object);
  }
}
