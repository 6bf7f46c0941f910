/*
 * Supplies an UpdateFavouriteStatusInteractor to the Dagger graph from four linked bindings: the
 * Otto bus, an UnityPersister, a FavouriteOrderPersister and the StringPreference qualified with
 * UserId. attach fills the four fields, getDependencies reports them for validation, and get()
 * hands them to provideUpdateFavouriteStatusInteractor in that order. The linker has to call
 * attach before either of the other two methods, because the fields are null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideUpdateUnitFavouriteInteractorProvidesAdapter extends ProvidesBinding<UpdateFavouriteStatusInteractor> implements Provider<UpdateFavouriteStatusInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<UnityPersister> unityPersister;
  private Binding<FavouriteOrderPersister> favouriteOrderPersister;
  private Binding<StringPreference> userIdPref;

  public InteractorsModule$$ModuleAdapter$ProvideUpdateUnitFavouriteInteractorProvidesAdapter(InteractorsModule module) {
    // The key is the plain class name of UpdateFavouriteStatusInteractor, and false leaves it
    // unscoped, so each get() calls the module again.
    super("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", false, "com.valviro.app.data.InteractorsModule", "provideUpdateUnitFavouriteInteractor");
    this.module = module;
    // Marking the binding as library keeps full-graph validation from reporting it as unused.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // Both persisters are nested types and are requested by their names with the outer class
    // included, without a qualifier.
    unityPersister = (Binding<UnityPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", InteractorsModule.class, getClass().getClassLoader());
    favouriteOrderPersister = (Binding<FavouriteOrderPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", InteractorsModule.class, getClass().getClassLoader());
    // The "@UserId()/" prefix restricts the lookup to the StringPreference bound under that
    // qualifier. Dropping it would request an unqualified StringPreference binding instead.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings read by get() are listed. If a parameter is added to the module method, it
    // needs an entry here and in attach.
    getBindings.add(bus);
    getBindings.add(unityPersister);
    getBindings.add(favouriteOrderPersister);
    getBindings.add(userIdPref);
  }

  @Override
  public UpdateFavouriteStatusInteractor get() {
    // The argument order, with the bus, the unity persister, the favourite-order persister and
    // then the user-id preference, must match the module method's parameters.
    return module.provideUpdateFavouriteStatusInteractor(bus.get(), unityPersister.get(), favouriteOrderPersister.get(), userIdPref.get());
  }
}
