/*
 * Dagger binding that constructs RegisterPartnerInteractor from four resolved dependencies and
 * then runs the member injection inherited from RegisterInteractor. attach must run first to
 * populate the binding fields. getDependencies then exposes those bindings for graph validation,
 * and get and injectMembers read them to build and finish each instance. It mirrors the no-partner
 * adapter except for the request type it resolves.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.requests.RegisterPartnerRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterPartnerInteractor$$InjectAdapter extends Binding<RegisterPartnerInteractor> implements MembersInjector<RegisterPartnerInteractor>, Provider<RegisterPartnerInteractor> {
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.RegisterPartnerRequest> request;
  private Binding<com.torravio.valviro.core.domain.SessionManager> sessionManager;
  private Binding<com.torravio.valviro.core.domain.notifications.PushTokenProvider> tokenProvider;
  private Binding<RegisterInteractor> supertype;

  public RegisterPartnerInteractor$$InjectAdapter() {
    // The provider key serves get and the members key serves injectMembers. The false argument
    // means not singleton, so each get returns a fresh interactor.
    super("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", "members/com.torravio.valviro.core.interactors.RegisterPartnerInteractor", false, RegisterPartnerInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are plain fully qualified type names. The interactor class is passed as requiredBy, so
    // linker errors name it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RegisterPartnerInteractor.class, getClass().getClassLoader());
    request = (Binding<RegisterPartnerRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RegisterPartnerRequest", RegisterPartnerInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", RegisterPartnerInteractor.class, getClass().getClassLoader());
    tokenProvider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", RegisterPartnerInteractor.class, getClass().getClassLoader());
    // The members/ key yields an injector for RegisterInteractor's fields. The false, true
    // arguments allow that class to have no injectable members and treat it as library code.
    supertype = (Binding<RegisterInteractor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.RegisterInteractor", RegisterPartnerInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies and the superclass members injector are reported in separate sets
    // because they are used at different stages.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(sessionManager);
    getBindings.add(tokenProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterPartnerInteractor get() {
    // Each call resolves all four dependencies and creates a new instance before member injection
    // runs.
    RegisterPartnerInteractor result = new RegisterPartnerInteractor(bus.get(), request.get(), sessionManager.get(), tokenProvider.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterPartnerInteractor object) {
    // Delegates to the superclass injector, since this class declares no injected fields.
    supertype.injectMembers(object);
  }

}
