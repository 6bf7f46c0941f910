/*
 * Builds LoadPromosRequest objects for a Dagger object graph. attach looks up the bindings for
 * ApiClient, Bus and the ServerRequest members injector. get then pulls one ApiClient and one Bus,
 * calls the constructor, and runs ServerRequest member injection on the new object. attach must
 * run before get or injectMembers, because the three binding fields stay null until then.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoadPromosRequest$$InjectAdapter extends Binding<LoadPromosRequest>
    implements Provider<LoadPromosRequest>, MembersInjector<LoadPromosRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public LoadPromosRequest$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get call builds a fresh
    // request object.
    super("com.torravio.valviro.core.server.requests.LoadPromosRequest", "members/com.torravio.valviro.core.server.requests.LoadPromosRequest", false, com.torravio.valviro.core.server.requests.LoadPromosRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.LoadPromosRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.LoadPromosRequest.class, getClass().getClassLoader());
    // The members/ key asks for injection into an existing ServerRequest rather than for a
    // provider; the false flag lets that binding exist even if ServerRequest has no injectable
    // members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.LoadPromosRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Reported as a members dependency because it only injects into an object that get has already
    // built.
    injectMembersBindings.add(supertype);
  }

  @Override public LoadPromosRequest get() {
    LoadPromosRequest result = new LoadPromosRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoadPromosRequest object) {
    supertype.injectMembers(object);
  }
}
