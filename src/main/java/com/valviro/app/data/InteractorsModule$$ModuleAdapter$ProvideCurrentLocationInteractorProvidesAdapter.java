/*
 * Supplies a FindCurrentLocationInteractor from the event bus, a LocationProvider and a country
 * preference. attach resolves all three by key, and getDependencies exposes them for graph
 * validation. get calls the module's provideFindCurrentLocationInteractor with their present
 * values. The fields stay null until attach runs, so get depends on the linker having attached
 * this binding first.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.location.LocationProvider;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link FindCurrentLocationInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCurrentLocationInteractorProvidesAdapter extends ProvidesBinding<FindCurrentLocationInteractor> implements Provider<FindCurrentLocationInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<LocationProvider> locationProvider;
  /**
   * Holds the StringPreference qualified with CountryCurrentLocation; the UserId-qualified
   * StringPreference used by the delete-order binding is a separate key.
   */
  private Binding<StringPreference> countryCurrentLocationPref;

  public InteractorsModule$$ModuleAdapter$ProvideCurrentLocationInteractorProvidesAdapter(InteractorsModule module) {
    // False leaves the binding unscoped, so the provideFindCurrentLocationInteractor method named
    // here runs again on every get().
    super("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", false, "com.valviro.app.data.InteractorsModule", "provideFindCurrentLocationInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.torravio.valviro.core.domain.location.LocationProvider", InteractorsModule.class, getClass().getClassLoader());
    // This annotation-then-slash key form selects the qualified preference; a plain
    // StringPreference key would match a different binding.
    countryCurrentLocationPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(locationProvider);
    getBindings.add(countryCurrentLocationPref);
  }

  @Override
  public FindCurrentLocationInteractor get() {
    // Order must match provideFindCurrentLocationInteractor: bus, location provider, then the country
    // preference.
    return module.provideFindCurrentLocationInteractor(bus.get(), locationProvider.get(), countryCurrentLocationPref.get());
  }
}
