/*
 * Dagger 1 binding for GenerateUserPaymentRequest. attach resolves the ApiClient, Bus and
 * ServerRequest members bindings. get constructs the request from the first two and then injects
 * members through the superclass binding. getDependencies reports the same three bindings so the
 * graph can check them, and attach has to run before any get call.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GenerateUserPaymentRequest$$InjectAdapter
    extends Binding<GenerateUserPaymentRequest>
    implements MembersInjector<GenerateUserPaymentRequest>, Provider<GenerateUserPaymentRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public GenerateUserPaymentRequest$$InjectAdapter() {
    // Passing false as the singleton flag makes every get produce a separate request object.
    super("com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest",
        "members/com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest", false,
        GenerateUserPaymentRequest.class);
  }

  @Override public void attach(Linker linker) {
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            GenerateUserPaymentRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        GenerateUserPaymentRequest.class, getClass().getClassLoader());
    // Only the members of ServerRequest are requested here, via the members key; the false flag
    // means the base class need not have injected fields.
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        GenerateUserPaymentRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public GenerateUserPaymentRequest get() {
    // The arguments come from the bindings resolved in attach, in the order the constructor
    // declares them: ApiClient first, then Bus.
    GenerateUserPaymentRequest result =
        new GenerateUserPaymentRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GenerateUserPaymentRequest object) {
    supertype.injectMembers(object);
  }
}
