/*
 * Gives Dagger a way to construct LogOutInteractor. attach resolves the Bus, the LogoutRequest and
 * the Interactor members binding, getDependencies reports them, and get builds the interactor from
 * the first two before injecting superclass members. attach has to run before get, since the
 * bindings are null until it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.LogoutRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Code.
 *
 * @see LogOutInteractor
 */
public final class LogOutInteractor$$InjectAdapter extends Binding<LogOutInteractor>
    implements MembersInjector<LogOutInteractor>, Provider<LogOutInteractor> {
  private Binding<Bus> bus;
  private Binding<LogoutRequest> request;
  private Binding<Interactor> supertype;

  public LogOutInteractor$$InjectAdapter() {
    // Non-singleton binding, so each get call returns a fresh interactor with its own request
    // instance from the graph.
    super("com.torravio.valviro.core.interactors.LogOutInteractor", "members/com.torravio.valviro.core.interactors.LogOutInteractor", false, LogOutInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LogOutInteractor.class, getClass().getClassLoader());
    request = (Binding<LogoutRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LogoutRequest", LogOutInteractor.class, getClass().getClassLoader());
    // Superclass members binding requested with injections optional and library mode on, used only
    // by injectMembers.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", LogOutInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    injectMembersBindings.add(supertype);
  }

  @Override public LogOutInteractor get() {
    // Arguments go bus first, then request, matching the @Inject constructor of LogOutInteractor.
    // Superclass member injection follows construction.
    LogOutInteractor result = new LogOutInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override public void injectMembers(LogOutInteractor object) {
    supertype.injectMembers(object);
  }

}
