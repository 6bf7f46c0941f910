/*
 * Exposes InteractorsModule.provideLogOutInteractor to the Dagger object graph as the binding for
 * LogOutInteractor. The linker first calls attach, which looks up the Bus and LogoutRequest
 * bindings by their keys. getDependencies then reports those two bindings so the graph can be
 * validated, and get() takes a value from each and passes both to the module method. attach must
 * run before get(), because both binding fields stay null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.server.requests.LogoutRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies LogOutInteractor through InteractorsModule.provideLogOutInteractor. The false passed to
 * super makes it unscoped, so each get() builds a new interactor.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideLogoutInteractorProvidesAdapter
    extends ProvidesBinding<LogOutInteractor>
    implements Provider<LogOutInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<LogoutRequest> logoutRequest;

  public InteractorsModule$$ModuleAdapter$ProvideLogoutInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.LogOutInteractor", false, "com.valviro.app.data.InteractorsModule", "provideLogOutInteractor");
    this.module = module;
    // Marking the binding as a library binding keeps the graph's unused-binding check from
    // reporting it when nothing injects LogOutInteractor.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    logoutRequest = (Binding<LogoutRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LogoutRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(logoutRequest);
  }

  @Override
  public LogOutInteractor get() {
    // The arguments follow the parameter order of the module method: the bus, then the request.
    return module.provideLogOutInteractor(bus.get(), logoutRequest.get());
  }
}
