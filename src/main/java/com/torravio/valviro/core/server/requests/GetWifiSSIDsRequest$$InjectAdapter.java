/*
 * Lets Dagger's object graph create and inject GetWifiSSIDsRequest. attach asks the Linker for the
 * ApiClient binding, the Bus binding and the members binding of ServerRequest. getDependencies
 * reports the same three so the graph can check them. get builds a request from the two resolved
 * bindings and then runs the ServerRequest member injection on it, so attach must run before get.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.MembersInjector} implementation which injects dependencies
 * into the annotated fields of {@link com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest}.
 *
 * Do not modify this class. It was created automatically by Dagger's annotation processor.
 */
public final class GetWifiSSIDsRequest$$InjectAdapter extends Binding<GetWifiSSIDsRequest> implements MembersInjector<GetWifiSSIDsRequest>, Provider<GetWifiSSIDsRequest> {
  private Binding<com.torravio.valviro.core.server.ApiClient> apiClient;
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.ServerRequest> supertype;

  public GetWifiSSIDsRequest$$InjectAdapter() {
    // The first key is the one used when the request itself is asked for. The second serves
    // members-only injection. NOT_SINGLETON makes each get call return a new request.
    super("com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest", "members/com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest", NOT_SINGLETON, GetWifiSSIDsRequest.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiClient = (Binding<com.torravio.valviro.core.server.ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", GetWifiSSIDsRequest.class, getClass().getClassLoader());
    bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", GetWifiSSIDsRequest.class, getClass().getClassLoader());
    // With mustHaveInjections false and library true, the ServerRequest members binding is
    // accepted even if that class has no injectable fields.
    supertype = (Binding<com.torravio.valviro.core.server.requests.ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", GetWifiSSIDsRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetWifiSSIDsRequest get() {
    // Arguments follow the constructor's order, ApiClient then Bus.
    GetWifiSSIDsRequest result = new GetWifiSSIDsRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetWifiSSIDsRequest object) {
    // Only the ServerRequest members binding runs here; the request's own dependencies were
    // already passed through its constructor.
    supertype.injectMembers(object);
  }

}
