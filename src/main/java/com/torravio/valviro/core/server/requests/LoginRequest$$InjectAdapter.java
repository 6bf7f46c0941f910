/*
 * Builds LoginRequest objects for a Dagger object graph. attach resolves ApiClient, Bus and the
 * members injector for AuthenticationRequest, which is the direct superclass, not ServerRequest.
 * get constructs the request from one ApiClient and one Bus and then injects the inherited
 * members. attach has to run first, since get and injectMembers read the binding fields it fills.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoginRequest$$InjectAdapter extends Binding<LoginRequest>
    implements Provider<LoginRequest>, MembersInjector<LoginRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<AuthenticationRequest> supertype;

  public LoginRequest$$InjectAdapter() {
    // The false flag means no singleton: each get call returns a new LoginRequest.
    super("com.torravio.valviro.core.server.requests.LoginRequest", "members/com.torravio.valviro.core.server.requests.LoginRequest", false, com.torravio.valviro.core.server.requests.LoginRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.LoginRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.LoginRequest.class, getClass().getClassLoader());
    // The members/ key requests injection into an existing AuthenticationRequest; the false flag
    // allows that class to have no injectable members.
    supertype = (Binding<AuthenticationRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.AuthenticationRequest", com.torravio.valviro.core.server.requests.LoginRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Kept apart from the get dependencies because it only injects into an object that already
    // exists.
    injectMembersBindings.add(supertype);
  }

  @Override public LoginRequest get() {
    LoginRequest result = new LoginRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginRequest object) {
    supertype.injectMembers(object);
  }
}
