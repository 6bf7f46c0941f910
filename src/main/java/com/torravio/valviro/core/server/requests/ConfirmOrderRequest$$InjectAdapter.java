/*
 * Lets the Dagger object graph build and inject ConfirmOrderRequest. attach resolves bindings for
 * Bus, ApiClient and the members of ServerRequest, and getDependencies hands them to the graph.
 * get runs the constructor with the provided values and then injects the ServerRequest members
 * into the result. Call attach before get or injectMembers, since the binding fields are null
 * until it runs.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ConfirmOrderRequest$$InjectAdapter extends Binding<ConfirmOrderRequest> implements MembersInjector<ConfirmOrderRequest>, Provider<ConfirmOrderRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private Binding<ServerRequest> supertype;

  public ConfirmOrderRequest$$InjectAdapter() {
    // Not a singleton: each get returns a new request, so the per-call setters on one instance do
    // not leak into another.
    super("com.torravio.valviro.core.server.requests.ConfirmOrderRequest", "members/com.torravio.valviro.core.server.requests.ConfirmOrderRequest", false, ConfirmOrderRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ConfirmOrderRequest.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ConfirmOrderRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", ConfirmOrderRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ConfirmOrderRequest get() {
    // Bus comes first here because the ConfirmOrderRequest constructor takes (Bus, ApiClient), the
    // reverse of most sibling requests; swapping the order would not compile.
    ConfirmOrderRequest result = new ConfirmOrderRequest(bus.get(), apiClient.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConfirmOrderRequest object) {
    supertype.injectMembers(object);
  }
}
