/*
 * Builds ReservationsAvailabilityInteractor through InteractorsModule from three graph
 * dependencies: the Bus, a ReservationsAvailabilityRequest and a ServerReservationsDataMapper.
 * During linking, attach fetches each binding by key and getDependencies exposes all three for
 * validation. get then resolves them and passes them positionally to the module.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor;
import com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideReservationsAvailabilityInteractorProvidesAdapter
    extends ProvidesBinding<ReservationsAvailabilityInteractor>
    implements Provider<ReservationsAvailabilityInteractor>
{
  private Binding<ReservationsAvailabilityRequest> availabilityRequest;
  private Binding<Bus> bus;
  /**
   * Holds the binding, not the mapper itself; the mapper instance is obtained only when get calls
   * dataMapper.get().
   */
  private Binding<ServerReservationsDataMapper> dataMapper;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideReservationsAvailabilityInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the provide key, the singleton flag, the module class name and the method
    // name. With the flag false, every get call goes back to the module method.
    super("com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor", false, "com.valviro.app.data.InteractorsModule", "provideReservationsAvailabilityInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    availabilityRequest = (Binding<ReservationsAvailabilityRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest", InteractorsModule.class, getClass().getClassLoader());
    dataMapper = (Binding<ServerReservationsDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(availabilityRequest);
    // Each binding requested in attach belongs here as well; a binding left out is not counted as
    // a dependency of this provider during graph validation.
    getBindings.add(dataMapper);
  }

  @Override
  public ReservationsAvailabilityInteractor get() {
    return module.provideReservationsAvailabilityInteractor(bus.get(), availabilityRequest.get(), dataMapper.get());
  }
}
