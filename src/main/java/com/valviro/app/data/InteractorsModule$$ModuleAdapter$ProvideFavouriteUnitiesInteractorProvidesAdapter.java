/*
 * Makes the module's favourites provider method available to the Dagger 1 graph as the binding for
 * GetFavouritesInteractor. attach resolves the bus, the unity persister, the favourite-order
 * persister and a user-id preference. getDependencies reports those four bindings so the graph can
 * validate them. get, which relies on attach having run, reads one value from each and passes them
 * to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideGetFavouritesInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideFavouriteUnitiesInteractorProvidesAdapter extends ProvidesBinding<GetFavouritesInteractor> implements Provider<GetFavouritesInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<UnityPersister> unityPersister;
  private Binding<FavouriteOrderPersister> favouriteOrderPersister;
  private Binding<StringPreference> userIdPref;
  public InteractorsModule$$ModuleAdapter$ProvideFavouriteUnitiesInteractorProvidesAdapter(InteractorsModule module) {
    // false means no singleton caching. setLibrary(true) below keeps graph validation quiet when
    // nothing injects GetFavouritesInteractor.
    super("com.torravio.valviro.core.interactors.GetFavouritesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideFavouriteUnitiesInteractor");
    this.module = module;
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    unityPersister = (Binding<UnityPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", InteractorsModule.class, getClass().getClassLoader());
    favouriteOrderPersister = (Binding<FavouriteOrderPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", InteractorsModule.class, getClass().getClassLoader());
    // The key must carry the @UserId qualifier exactly as the module method parameter declares it.
    // Without it, the linker would look up an unqualified StringPreference instead.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(unityPersister);
    getBindings.add(favouriteOrderPersister);
    getBindings.add(userIdPref);
  }
  @Override public GetFavouritesInteractor get() {
    // The arguments follow the module method's parameter order: bus, unity persister,
    // favourite-order persister, user-id preference. The module method runs again on each call.
    return module.provideGetFavouritesInteractor(bus.get(), unityPersister.get(), favouriteOrderPersister.get(), userIdPref.get());
  }
}
