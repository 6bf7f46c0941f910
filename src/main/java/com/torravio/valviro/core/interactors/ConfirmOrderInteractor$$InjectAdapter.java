package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;
import com.torravio.valviro.core.server.requests.ConfirmOrderRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<ConfirmOrderInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements: it requests a binding from the {@link Linker} for each
 * dependency and stores the requested bindings for later re-use by {@link #getDependencies},
 * {@link #get} and {@link #injectMembers}.
 */
public final class ConfirmOrderInteractor$$InjectAdapter extends Binding<ConfirmOrderInteractor>
    implements MembersInjector<ConfirmOrderInteractor>, Provider<ConfirmOrderInteractor> {
  private Binding<Bus> bus;
  private Binding<ConfirmOrderRequest> request;
  private Binding<ServerValidateOrderMapper> serverValidateOrderMapper;
  private Binding<Interactor> supertype;

  public ConfirmOrderInteractor$$InjectAdapter() {
    // The third argument false means the binding is not a singleton, so each get builds a new
    // ConfirmOrderInteractor.
    super("com.torravio.valviro.core.interactors.ConfirmOrderInteractor", "members/com.torravio.valviro.core.interactors.ConfirmOrderInteractor", false, ConfirmOrderInteractor.class);
  }

  /**
   * Used internally to initialize this {@link Binding} by invoking {@link
   * Linker#requestBinding} for each declared dependency.
   */
  @SuppressWarnings("unchecked")    // Assigning raw types to Binding<T> variables
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ConfirmOrderInteractor.class, getClass().getClassLoader());
    request = (Binding<ConfirmOrderRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.ConfirmOrderRequest", ConfirmOrderInteractor.class, getClass().getClassLoader());
    serverValidateOrderMapper = (Binding<ServerValidateOrderMapper>)linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper", ConfirmOrderInteractor.class, getClass().getClassLoader());
    // The Interactor binding is requested by its members key so inherited fields can be injected.
    // The false flag lets Interactor have no injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ConfirmOrderInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Retrieve declared dependencies. For each Binding requested, add it to getBindings for
   * required dependencies and to injectMembersBindings for injected dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverValidateOrderMapper);
    // Bus, request and mapper are needed to construct; the supertype binding is only for member
    // injection.
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance of {@code ConfirmOrderInteractor} and then injects its members, including any
   * members injected by its superclasses.
   */
  @Override
  public ConfirmOrderInteractor get() {
    // These bindings are filled in by attach, so get must not run before attach. The argument
    // order must match the ConfirmOrderInteractor constructor.
    ConfirmOrderInteractor result = new ConfirmOrderInteractor(bus.get(), request.get(), serverValidateOrderMapper.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members of {@code object}, including injectable members inherited from its
   * supertypes.
   */
  @Override public void injectMembers(ConfirmOrderInteractor object) {
    // ConfirmOrderInteractor declares no injected fields of its own, so only inherited members are
    // injected.
    supertype.injectMembers(object);
  }

}
