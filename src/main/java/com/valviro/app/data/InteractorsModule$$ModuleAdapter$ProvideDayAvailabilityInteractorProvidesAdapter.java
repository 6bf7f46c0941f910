/*
 * Supplies a DayAvailabilityInteractor built from four dependencies: the event bus, a
 * DayAvailabilityRequest, a SimpleDateFormat and a ServerReservationsDataMapper. attach looks up
 * each binding by key, and getDependencies reports all four to the graph. get calls the module's
 * provideDayAvailabilityInteractor with their current values in that same order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.interactors.DayAvailabilityInteractor;
import com.torravio.valviro.core.server.requests.DayAvailabilityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link DayAvailabilityInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDayAvailabilityInteractorProvidesAdapter extends ProvidesBinding<DayAvailabilityInteractor> implements Provider<DayAvailabilityInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<DayAvailabilityRequest> request;
  /**
   * This is an unqualified SimpleDateFormat binding, so whatever the graph binds for
   * java.text.SimpleDateFormat is what the interactor receives.
   */
  private Binding<SimpleDateFormat> dateFormat;
  private Binding<ServerReservationsDataMapper> reservationsDataMapper;

  public InteractorsModule$$ModuleAdapter$ProvideDayAvailabilityInteractorProvidesAdapter(InteractorsModule module) {
    // False leaves the binding unscoped, so each get() runs the module method again; the library
    // flag keeps the binding out of unused-binding reports.
    super("com.torravio.valviro.core.interactors.DayAvailabilityInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDayAvailabilityInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<DayAvailabilityRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DayAvailabilityRequest", InteractorsModule.class, getClass().getClassLoader());
    dateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("java.text.SimpleDateFormat", InteractorsModule.class, getClass().getClassLoader());
    reservationsDataMapper = (Binding<ServerReservationsDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(dateFormat);
    // All four bindings must be listed so the graph knows this binding depends on the mapper and
    // the date format as well as the request.
    getBindings.add(reservationsDataMapper);
  }

  @Override
  public DayAvailabilityInteractor get() {
    // Each get() reads fresh values from the four bindings; any of them that is itself unscoped is
    // also rebuilt on each call.
    return module.provideDayAvailabilityInteractor(bus.get(), request.get(), dateFormat.get(), reservationsDataMapper.get());
  }
}
