/*
 * Builds LogoutRequest objects for a Dagger object graph. attach resolves the bindings for
 * ApiClient, Bus and the ServerRequest members injector. get creates the request with one
 * ApiClient and one Bus and then applies ServerRequest member injection. Calling get or
 * injectMembers before attach fails, because the binding fields are still null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LogoutRequest$$InjectAdapter extends Binding<LogoutRequest>
    implements Provider<LogoutRequest>, MembersInjector<LogoutRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public LogoutRequest$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so a new request comes from each get
    // call.
    super("com.torravio.valviro.core.server.requests.LogoutRequest", "members/com.torravio.valviro.core.server.requests.LogoutRequest", false, com.torravio.valviro.core.server.requests.LogoutRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.LogoutRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.LogoutRequest.class, getClass().getClassLoader());
    // The members/ key asks for injection into an existing ServerRequest; the false flag tolerates
    // a class with no injectable members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.LogoutRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Listed as a members dependency because it is applied to an object that has already been
    // built.
    injectMembersBindings.add(supertype);
  }

  @Override public LogoutRequest get() {
    LogoutRequest result = new LogoutRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LogoutRequest object) {
    supertype.injectMembers(object);
  }
}
