/*
 * Exposes InteractorsModule.providePerformReservationInteractor as the unscoped binding for
 * PerformReservationInteractor, built from four dependencies: a PerformReservationRequest, a Bus,
 * a SimpleDateFormat and a StringPreference qualified with @UserId. attach resolves each of them
 * by key, and getDependencies reports all four for validation. get() fetches their values and
 * calls the module method. Unlike the other adapters here, the request comes before the bus, and
 * this order must match the method's parameters.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.PerformReservationInteractor;
import com.torravio.valviro.core.server.requests.PerformReservationRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvidePerformReservationInteractorProvidesAdapter
    extends ProvidesBinding<PerformReservationInteractor>
    implements Provider<PerformReservationInteractor> {
  private final InteractorsModule module;
  private Binding<PerformReservationRequest> request;
  private Binding<Bus> bus;
  private Binding<SimpleDateFormat> dateFormat;
  private Binding<StringPreference> userId;

  public InteractorsModule$$ModuleAdapter$ProvidePerformReservationInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.PerformReservationInteractor", false, "com.valviro.app.data.InteractorsModule", "providePerformReservationInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    request = (Binding<PerformReservationRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PerformReservationRequest", InteractorsModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The SimpleDateFormat is bound as its own type, so the interactor receives whatever instance
    // that binding provides rather than one it creates itself.
    dateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("java.text.SimpleDateFormat", InteractorsModule.class, getClass().getClassLoader());
    // A qualified key takes the form "@Annotation()/Type". Dropping the qualifier would request
    // the unqualified StringPreference binding instead.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(request);
    getBindings.add(bus);
    getBindings.add(dateFormat);
    getBindings.add(userId);
  }

  @Override
  public PerformReservationInteractor get() {
    // The arguments run request, bus, date format, user id; swapping the first two would not
    // compile, because their types differ.
    return module.providePerformReservationInteractor(request.get(), bus.get(), dateFormat.get(), userId.get());
  }
}
