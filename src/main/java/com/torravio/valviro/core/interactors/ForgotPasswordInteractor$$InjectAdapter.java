/*
 * Lets Dagger create ForgotPasswordInteractor from a bus and a ForgotPasswordRequest, then applies
 * the Interactor members injection to it. attach fills the bindings, and getDependencies lists the
 * two constructor bindings and the supertype members binding. get and injectMembers use those
 * bindings, so they work only after attach.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.ForgotPasswordRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ForgotPasswordInteractor$$InjectAdapter extends Binding<ForgotPasswordInteractor> implements MembersInjector<ForgotPasswordInteractor>, Provider<ForgotPasswordInteractor> {
  private Binding<Bus> bus;
  private Binding<ForgotPasswordRequest> request;
  private Binding<Interactor> supertype;

  public ForgotPasswordInteractor$$InjectAdapter() {
    // The provide key and the members key both name ForgotPasswordInteractor, and the false flag
    // means a new instance is built on every get.
    super("com.torravio.valviro.core.interactors.ForgotPasswordInteractor", "members/com.torravio.valviro.core.interactors.ForgotPasswordInteractor", false, com.torravio.valviro.core.interactors.ForgotPasswordInteractor.class);
  }

  /**
   * Used internally link bindings/provides together.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.interactors.ForgotPasswordInteractor.class, getClass().getClassLoader());
    request = (Binding<ForgotPasswordRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ForgotPasswordRequest", com.torravio.valviro.core.interactors.ForgotPasswordInteractor.class, getClass().getClassLoader());
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", com.torravio.valviro.core.interactors.ForgotPasswordInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(bus);
    get.add(request);
    injectMembers.add(supertype);
  }

  /**
   * Used internally to inject and provide the requested object.
   */
  @Override
  public ForgotPasswordInteractor get() {
    // The instance comes from its constructor first, and the superclass field injection follows,
    // so the constructor sees only its two arguments.
    ForgotPasswordInteractor result = new ForgotPasswordInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on an instance that was not created via Dagger.
   */
  @Override
  public void injectMembers(ForgotPasswordInteractor object) {
    // This path also serves instances created outside Dagger, which receive only the field
    // injection declared on Interactor.
    supertype.injectMembers(object);
  }
}
