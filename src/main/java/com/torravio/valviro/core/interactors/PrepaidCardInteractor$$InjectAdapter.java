/*
 * Dagger binding that builds PrepaidCardInteractor from a bus, a balance request and a qualified
 * string preference. attach resolves the three constructor bindings plus a members binding for
 * Interactor. get constructs the interactor and then injects the supertype's fields. attach has to
 * run first, because get and injectMembers read the binding fields it sets.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.server.requests.PrepaidCardRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrepaidCardInteractor$$InjectAdapter extends Binding<PrepaidCardInteractor> implements MembersInjector<PrepaidCardInteractor>, Provider<PrepaidCardInteractor> {
  private Binding<Bus> bus;
  private Binding<PrepaidCardRequest> prepaidCardRequest;
  /**
   * Holds the StringPreference tagged with the PrepaidCardBalance qualifier, not the unqualified
   * one.
   */
  private Binding<StringPreference> prepaidCardBallancePreference;
  private Binding<Interactor> supertype;

  public PrepaidCardInteractor$$InjectAdapter() {
    super("com.torravio.valviro.core.interactors.PrepaidCardInteractor", "members/com.torravio.valviro.core.interactors.PrepaidCardInteractor", false, PrepaidCardInteractor.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", PrepaidCardInteractor.class, getClass().getClassLoader());
    prepaidCardRequest = (Binding<PrepaidCardRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.PrepaidCardRequest", PrepaidCardInteractor.class, getClass().getClassLoader());
    // The key puts the qualifier annotation before the type name, so it resolves a different
    // binding than a bare StringPreference key would.
    prepaidCardBallancePreference = (Binding<StringPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardInteractor.class, getClass().getClassLoader());
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", PrepaidCardInteractor.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These three must be ready before get(), since their values go straight into the constructor.
    getBindings.add(bus);
    getBindings.add(prepaidCardRequest);
    getBindings.add(prepaidCardBallancePreference);
    injectMembersBindings.add(supertype);
  }
  @Override
  public PrepaidCardInteractor get() {
    // Each call makes a fresh interactor because the binding is not a singleton. Supertype fields
    // are filled only after the constructor returns.
    PrepaidCardInteractor result = new PrepaidCardInteractor(bus.get(), prepaidCardRequest.get(), prepaidCardBallancePreference.get());
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(PrepaidCardInteractor object) {
    // Only Interactor's fields are injected here; the subclass gets its own values through the
    // constructor.
    supertype.injectMembers(object);
  }
}
