/*
 * Supplies a BallanceInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideBallanceInteractor. attach resolves the Bus and BallanceRequest
 * bindings from their key strings. getDependencies reports both. get passes one instance of each
 * to the module. attach must run before get, because the fields are null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.BallanceInteractor;
import com.torravio.valviro.core.server.requests.BallanceRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideBallanceInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideBallanceInteractorProvidesAdapter extends ProvidesBinding<BallanceInteractor> implements Provider<BallanceInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<BallanceRequest> ballanceRequest;

  public InteractorsModule$$ModuleAdapter$ProvideBallanceInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag makes the binding non-singleton, so each get() calls the module method again.
    super("com.torravio.valviro.core.interactors.BallanceInteractor", false, "com.valviro.app.data.InteractorsModule", "provideBallanceInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The key spells the type as Ballance and must match the bound class name exactly.
    ballanceRequest = (Binding<BallanceRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.BallanceRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(ballanceRequest);
  }

  @Override
  public BallanceInteractor get() {
    // Arguments follow the module method's order: Bus, then request.
    return module.provideBallanceInteractor(bus.get(), ballanceRequest.get());
  }
}
