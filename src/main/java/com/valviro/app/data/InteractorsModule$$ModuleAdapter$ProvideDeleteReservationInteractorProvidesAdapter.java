/*
 * Makes the module's delete-reservation provider method available to the Dagger 1 object graph as
 * the binding for DeleteReservationInteractor. The linker first calls attach, which looks up the
 * bus, the request and the user-id preference by their string keys. getDependencies then reports
 * those three bindings so the graph can validate them. get reads one value from each and passes
 * them to the module method, so it depends on attach having run first.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteReservationInteractor;
import com.torravio.valviro.core.server.requests.DeleteReservationRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideDeleteReservationInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeleteReservationInteractorProvidesAdapter extends ProvidesBinding<DeleteReservationInteractor> implements Provider<DeleteReservationInteractor> {
  /**
   * Module instance whose provider method builds each result. It is fixed at construction and
   * shared by every get call.
   */
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<DeleteReservationRequest> request;
  private Binding<StringPreference> userId;
  public InteractorsModule$$ModuleAdapter$ProvideDeleteReservationInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the provided key, false so the result is not kept as a singleton, and the
    // module class and method names that identify this binding.
    super("com.torravio.valviro.core.interactors.DeleteReservationInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeleteReservationInteractor");
    this.module = module;
    // Library bindings are not reported as unused when graph validation finds that nothing injects
    // this type.
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<DeleteReservationRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteReservationRequest", InteractorsModule.class, getClass().getClassLoader());
    // The @UserId qualifier in the key selects this particular StringPreference. A key with only
    // the type would look up a different, unqualified binding.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(userId);
  }
  @Override public DeleteReservationInteractor get() {
    // Calls the module method again on every request, with current values from the three bindings.
    // All three fields stay null until attach has run.
    return module.provideDeleteReservationInteractor(bus.get(), request.get(), userId.get());
  }
}
