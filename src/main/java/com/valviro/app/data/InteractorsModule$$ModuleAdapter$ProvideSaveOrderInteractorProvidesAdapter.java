/*
 * Provides SaveOrderInteractor from InteractorsModule, wiring in the Bus, a
 * FavouriteOrderPersister and the StringPreference qualified as @UserId. attach resolves the three
 * keys through the linker and getDependencies declares them for graph checking. get reads each
 * binding and calls the module with them in that order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.SaveOrderInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideSaveOrderInteractorProvidesAdapter
    extends ProvidesBinding<SaveOrderInteractor>
    implements Provider<SaveOrderInteractor>
{
  private Binding<Bus> bus;
  private Binding<FavouriteOrderPersister> favouriteOrderPersister;
  private Binding<StringPreference> userIdPref;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideSaveOrderInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.SaveOrderInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSaveOrderInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    favouriteOrderPersister = (Binding<FavouriteOrderPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", InteractorsModule.class, getClass().getClassLoader());
    // The key format is @Qualifier()/Type; without the qualifier prefix the linker would look for
    // an unqualified StringPreference binding instead.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(favouriteOrderPersister);
    getBindings.add(userIdPref);
  }

  @Override
  public SaveOrderInteractor get() {
    // Each call builds a new interactor through the module because the singleton flag passed to
    // super is false.
    return module.provideSaveOrderInteractor(bus.get(), favouriteOrderPersister.get(), userIdPref.get());
  }
}
