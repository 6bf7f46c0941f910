/*
 * Dagger binding that builds RegisterNewInteractor. attach resolves bindings for the bus, the
 * registration request, the session manager and the push token provider, plus a members binding
 * for Interactor. get passes the four instances to the constructor in that order and then injects
 * the supertype's fields. attach must run before get or injectMembers, since those read the
 * binding fields it assigns.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.requests.RegisterNewRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterNewInteractor$$InjectAdapter extends Binding<RegisterNewInteractor> implements MembersInjector<RegisterNewInteractor>, Provider<RegisterNewInteractor> {
  private Binding<Bus> bus;
  private Binding<RegisterNewRequest> request;
  private Binding<SessionManager> sessionManager;
  private Binding<PushTokenProvider> tokenProvider;
  /**
   * Members-only binding for Interactor; it injects supertype fields and never constructs an
   * object.
   */
  private Binding<Interactor> supertype;

  public RegisterNewInteractor$$InjectAdapter() {
    // The provide key serves get() and the "members/" key serves injectMembers. false means
    // non-singleton, so each get() creates a new interactor.
    super("com.torravio.valviro.core.interactors.RegisterNewInteractor", "members/com.torravio.valviro.core.interactors.RegisterNewInteractor", false, RegisterNewInteractor.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", RegisterNewInteractor.class, getClass().getClassLoader());
    request = (Binding<RegisterNewRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.RegisterNewRequest", RegisterNewInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>)linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", RegisterNewInteractor.class, getClass().getClassLoader());
    tokenProvider = (Binding<PushTokenProvider>)linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", RegisterNewInteractor.class, getClass().getClassLoader());
    // The flags allow Interactor to have no injectable members and treat the request as a library
    // one, so linking tolerates a plain supertype.
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", RegisterNewInteractor.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(sessionManager);
    getBindings.add(tokenProvider);
    // Only the supertype goes into the members set; the other four are constructor arguments
    // resolved through get().
    injectMembersBindings.add(supertype);
  }
  @Override
  public RegisterNewInteractor get() {
    // The argument order must match the constructor signature: bus, request, session manager,
    // token provider.
    RegisterNewInteractor result = new RegisterNewInteractor(bus.get(), request.get(), sessionManager.get(), tokenProvider.get());
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(RegisterNewInteractor object) {
    supertype.injectMembers(object);
  }
}
