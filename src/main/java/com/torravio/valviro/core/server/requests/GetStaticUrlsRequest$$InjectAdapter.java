/*
 * Dagger 1 binding for GetStaticUrlsRequest. attach resolves Bus, ApiClient and the ServerRequest
 * members binding. get passes the first two to the constructor and then runs member injection
 * through the superclass binding. Unlike the other fields, bus is requested first here, which
 * follows this constructor's parameter order. attach must run before get.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetStaticUrlsRequest$$InjectAdapter extends Binding<GetStaticUrlsRequest>
    implements MembersInjector<GetStaticUrlsRequest>, Provider<GetStaticUrlsRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private Binding<ServerRequest> supertype;

  public GetStaticUrlsRequest$$InjectAdapter() {
    // The false flag means the binding is not a singleton, so each get constructs a new request.
    super("com.torravio.valviro.core.server.requests.GetStaticUrlsRequest",
        "members/com.torravio.valviro.core.server.requests.GetStaticUrlsRequest", false,
        GetStaticUrlsRequest.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GetStaticUrlsRequest.class,
        getClass().getClassLoader());
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            GetStaticUrlsRequest.class, getClass().getClassLoader());
    // The members key asks only for ServerRequest field injection; the false flag lets that class
    // have no injected fields.
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        GetStaticUrlsRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
    injectMembersBindings.add(supertype);
  }

  @Override public GetStaticUrlsRequest get() {
    // The arguments follow the constructor's declared order, Bus then ApiClient.
    GetStaticUrlsRequest result = new GetStaticUrlsRequest(bus.get(), apiClient.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetStaticUrlsRequest object) {
    supertype.injectMembers(object);
  }
}
