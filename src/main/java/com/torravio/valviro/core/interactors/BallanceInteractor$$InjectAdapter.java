package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.BallanceRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<BallanceInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements: it requests a binding from the {@link Linker} for each
 * dependency and stores the requested bindings for later re-use by {@link #getDependencies},
 * {@link #get} and {@link #injectMembers}.
 */
public final class BallanceInteractor$$InjectAdapter extends Binding<BallanceInteractor>
    implements MembersInjector<BallanceInteractor>, Provider<BallanceInteractor> {
  private Binding<Bus> bus;
  private Binding<BallanceRequest> request;
  private Binding<Interactor> supertype;

  public BallanceInteractor$$InjectAdapter() {
    // The third argument false means the binding is not a singleton, so each get builds a new
    // BallanceInteractor.
    super("com.torravio.valviro.core.interactors.BallanceInteractor", "members/com.torravio.valviro.core.interactors.BallanceInteractor", false, BallanceInteractor.class);
  }

  /**
   * Used internally to initialize this {@link Binding} by invoking {@link
   * Linker#requestBinding} for each declared dependency.
   */
  @SuppressWarnings("unchecked")    // Assigning raw types to Binding<T> variables
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BallanceInteractor.class, getClass().getClassLoader());
    request = (Binding<BallanceRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.BallanceRequest", BallanceInteractor.class, getClass().getClassLoader());
    // The Interactor binding is requested by its members key so inherited fields can be injected.
    // The false flag lets Interactor have no injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", BallanceInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Retrieve declared dependencies. For each Binding requested, add it to getBindings for
   * required dependencies and to injectMembersBindings for injected dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // The supertype binding is used only to inject members, never to construct, so it goes in the
    // second set.
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance of {@code BallanceInteractor} and then injects its members, including any
   * members injected by its superclasses.
   */
  @Override
  public BallanceInteractor get() {
    // These bindings are filled in by attach, so get must not run before attach.
    BallanceInteractor result = new BallanceInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members of {@code object}, including injectable members inherited from its
   * supertypes.
   */
  @Override public void injectMembers(BallanceInteractor object) {
    // BallanceInteractor declares no injected fields of its own, so only inherited members are
    // injected.
    supertype.injectMembers(object);
  }

}
