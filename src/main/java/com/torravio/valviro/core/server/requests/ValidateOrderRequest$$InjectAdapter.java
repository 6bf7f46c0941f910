/*
 * Dagger 1 binding that creates ValidateOrderRequest objects. attach looks up the Bus and
 * ApiClient bindings and the members binding of ServerRequest. get builds the request from the
 * first two, then injectMembers fills the superclass fields through the ServerRequest binding.
 * Calling get or injectMembers before attach fails on null fields.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ValidateOrderRequest$$InjectAdapter extends Binding<ValidateOrderRequest>
        implements Provider<ValidateOrderRequest>, MembersInjector<ValidateOrderRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private Binding<ServerRequest> supertype;

  public ValidateOrderRequest$$InjectAdapter() {
    // Not a singleton binding, given the false flag, so each get makes a fresh request.
    super("com.torravio.valviro.core.server.requests.ValidateOrderRequest", "members/com.torravio.valviro.core.server.requests.ValidateOrderRequest", false, ValidateOrderRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ValidateOrderRequest.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ValidateOrderRequest.class, getClass().getClassLoader());
    // The members/ prefix selects field injection into ServerRequest rather than construction; the
    // false flag allows it to have no injected members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", ValidateOrderRequest.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect the bindings linked in {@link #attach},
   * split into constructor dependencies and member injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ValidateOrderRequest get() {
    // Bus comes first here to match this constructor's parameter order, which is the reverse of
    // the credit card request.
    ValidateOrderRequest result = new ValidateOrderRequest(bus.get(), apiClient.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ValidateOrderRequest object) {
    supertype.injectMembers(object);
  }
}
