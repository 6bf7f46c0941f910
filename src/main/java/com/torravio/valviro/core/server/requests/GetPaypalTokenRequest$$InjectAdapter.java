/*
 * Dagger 1 binding that creates GetPaypalTokenRequest objects. attach fetches the ApiClient, Bus
 * and ServerRequest members bindings from the Linker. get builds the request from the first two
 * and passes it to injectMembers, which delegates to the superclass binding. The Linker must
 * finish attach before get or injectMembers is called, since the fields start out null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetPaypalTokenRequest$$InjectAdapter extends Binding<GetPaypalTokenRequest>
    implements MembersInjector<GetPaypalTokenRequest>, Provider<GetPaypalTokenRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public GetPaypalTokenRequest$$InjectAdapter() {
    // Setting the singleton flag to false means a new request is created on every get.
    super("com.torravio.valviro.core.server.requests.GetPaypalTokenRequest",
        "members/com.torravio.valviro.core.server.requests.GetPaypalTokenRequest", false,
        GetPaypalTokenRequest.class);
  }

  @Override public void attach(Linker linker) {
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            GetPaypalTokenRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        GetPaypalTokenRequest.class, getClass().getClassLoader());
    // The members key limits this binding to ServerRequest's field injection; the false flag means
    // that class does not have to declare injected members.
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        GetPaypalTokenRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public GetPaypalTokenRequest get() {
    GetPaypalTokenRequest result = new GetPaypalTokenRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetPaypalTokenRequest object) {
    supertype.injectMembers(object);
  }
}
