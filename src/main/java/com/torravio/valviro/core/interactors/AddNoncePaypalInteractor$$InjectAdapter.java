package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} that builds {@link AddNoncePaypalInteractor}
 * through its injectable constructor and injects its members.
 */
public final class AddNoncePaypalInteractor$$InjectAdapter extends Binding<AddNoncePaypalInteractor> implements MembersInjector<AddNoncePaypalInteractor>, Provider<AddNoncePaypalInteractor> {
  /**
   * Set in attach(); get() and injectMembers() depend on attach having run.
   */
  private Binding<Bus> bus;
  private Binding<AddNoncePaypalTokenRequest> request;
  private Binding<Interactor> supertype;

  /**
   * Creates a new binding to inject members of {@link com.torravio.valviro.core.interactors.AddNoncePaypalInteractor}.
   */
  public AddNoncePaypalInteractor$$InjectAdapter() {
    // Provision key, members key, and false for non-singleton: every get() constructs a new
    // interactor.
    super("com.torravio.valviro.core.interactors.AddNoncePaypalInteractor", "members/com.torravio.valviro.core.interactors.AddNoncePaypalInteractor", false, AddNoncePaypalInteractor.class);
  }

  /**
   * Links this binding with the objects it requires.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddNoncePaypalInteractor.class, getClass().getClassLoader());
    request = (Binding<AddNoncePaypalTokenRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest", AddNoncePaypalInteractor.class, getClass().getClassLoader());
    // false: no injected members are required on Interactor. true: it is a library binding.
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", AddNoncePaypalInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // Constructor dependencies go in getBindings; the supertype is only for field injection.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public AddNoncePaypalInteractor get() {
    AddNoncePaypalInteractor result = new AddNoncePaypalInteractor(bus.get(), request.get());
    // Members of Interactor are injected once construction has finished.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members not injected by the constructor, but required by this
   * binding.
   */
  @Override
  public void injectMembers(AddNoncePaypalInteractor object) {
    supertype.injectMembers(object);
  }

}
