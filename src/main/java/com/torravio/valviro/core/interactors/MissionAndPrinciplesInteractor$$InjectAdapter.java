/*
 * Lets Dagger build MissionAndPrinciplesInteractor. attach resolves the Bus, the
 * MissionAndPrinciplesRequest and the Interactor members binding, getDependencies reports them to
 * the graph, and get constructs the interactor from the first two and then injects superclass
 * members. attach has to run before get, since the binding fields start out null.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Code.
 *
 * @see MissionAndPrinciplesInteractor
 */
public final class MissionAndPrinciplesInteractor$$InjectAdapter extends Binding<MissionAndPrinciplesInteractor>
    implements MembersInjector<MissionAndPrinciplesInteractor>, Provider<MissionAndPrinciplesInteractor> {
  private Binding<Bus> bus;
  private Binding<MissionAndPrinciplesRequest> request;
  /**
   * Members binding of the Interactor superclass, used only by injectMembers.
   */
  private Binding<Interactor> supertype;

  public MissionAndPrinciplesInteractor$$InjectAdapter() {
    // Non-singleton binding: each get call creates a new interactor.
    super("com.torravio.valviro.core.interactors.MissionAndPrinciplesInteractor", "members/com.torravio.valviro.core.interactors.MissionAndPrinciplesInteractor", false, MissionAndPrinciplesInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MissionAndPrinciplesInteractor.class, getClass().getClassLoader());
    request = (Binding<MissionAndPrinciplesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest", MissionAndPrinciplesInteractor.class, getClass().getClassLoader());
    // Superclass members binding with injections not required and library mode enabled.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", MissionAndPrinciplesInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    injectMembersBindings.add(supertype);
  }

  @Override public MissionAndPrinciplesInteractor get() {
    // Arguments go bus first, then request, matching the constructor's parameter order.
    MissionAndPrinciplesInteractor result = new MissionAndPrinciplesInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override public void injectMembers(MissionAndPrinciplesInteractor object) {
    supertype.injectMembers(object);
  }

}
