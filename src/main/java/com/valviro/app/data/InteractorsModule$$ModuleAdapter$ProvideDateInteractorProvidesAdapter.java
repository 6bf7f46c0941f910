/*
 * Supplies a DateInteractor by handing the event bus and a DateRequest to the module's
 * provideDateInteractor. The two bindings are resolved in attach, reported in getDependencies and
 * read in get. Because get dereferences both fields, it works only after attach.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.DateInteractor;
import com.torravio.valviro.core.server.requests.DateRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link DateInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDateInteractorProvidesAdapter extends ProvidesBinding<DateInteractor> implements Provider<DateInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  /**
   * The binding for the DateRequest passed second to the module method; it is null until attach
   * runs.
   */
  private Binding<DateRequest> request;

  public InteractorsModule$$ModuleAdapter$ProvideDateInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is unscoped and is marked as a library binding below, so the module method runs
    // on each get() and the binding is not reported when unused.
    super("com.torravio.valviro.core.interactors.DateInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDateInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<DateRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DateRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
  }

  @Override
  public DateInteractor get() {
    return module.provideDateInteractor(bus.get(), request.get());
  }
}
