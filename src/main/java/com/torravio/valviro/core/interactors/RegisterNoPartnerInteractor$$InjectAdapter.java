/*
 * Dagger binding that builds RegisterNoPartnerInteractor through its injectable constructor and
 * then applies member injection declared on RegisterInteractor. The linker calls attach first,
 * which resolves one binding per constructor argument plus the superclass members binding.
 * getDependencies reports those bindings so the object graph can be validated. get and
 * injectMembers may only run after attach has filled the fields; before that they would
 * dereference null bindings.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterNoPartnerInteractor$$InjectAdapter extends Binding<RegisterNoPartnerInteractor> implements MembersInjector<RegisterNoPartnerInteractor>, Provider<RegisterNoPartnerInteractor> {
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest> request;
  private Binding<com.torravio.valviro.core.domain.SessionManager> sessionManager;
  private Binding<com.torravio.valviro.core.domain.notifications.PushTokenProvider> tokenProvider;
  private Binding<RegisterInteractor> supertype;

  public RegisterNoPartnerInteractor$$InjectAdapter() {
    // The first key is the provider key that get answers. The second is the members key that
    // injectMembers answers. The false argument marks the binding as not singleton, so every get
    // call builds a new instance.
    super("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", "members/com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", false, RegisterNoPartnerInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name with no qualifier. The interactor class is passed
    // as requiredBy, so an unresolved dependency is reported against it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RegisterNoPartnerInteractor.class, getClass().getClassLoader());
    request = (Binding<RegisterNoPartnerRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest", RegisterNoPartnerInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", RegisterNoPartnerInteractor.class, getClass().getClassLoader());
    tokenProvider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", RegisterNoPartnerInteractor.class, getClass().getClassLoader());
    // The members/ prefix requests a members injector rather than a provider. The trailing false,
    // true are mustHaveInjections and library, so RegisterInteractor is not required to declare
    // injectable members.
    supertype = (Binding<RegisterInteractor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.RegisterInteractor", RegisterNoPartnerInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings and the superclass injector goes into
    // injectMembersBindings, mirroring how get and injectMembers use them.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(sessionManager);
    getBindings.add(tokenProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterNoPartnerInteractor get() {
    // The argument order must match the constructor signature. Each dependency is fetched again on
    // every call.
    RegisterNoPartnerInteractor result = new RegisterNoPartnerInteractor(bus.get(), request.get(), sessionManager.get(), tokenProvider.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterNoPartnerInteractor object) {
    // Only superclass members are injected, because the subclass declares no injected fields of
    // its own.
    supertype.injectMembers(object);
  }

}
