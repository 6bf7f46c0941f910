/*
 * Dagger 1 binding that creates and injects GenerateOneClickPaymentRequest objects. attach
 * resolves bindings for ApiClient, Bus and the ServerRequest members. get feeds the first two into
 * the constructor and then hands the new object to injectMembers, which delegates to the
 * superclass binding. Because the fields are filled only in attach, calling get before linking
 * fails with a NullPointerException.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GenerateOneClickPaymentRequest$$InjectAdapter
    extends Binding<GenerateOneClickPaymentRequest>
    implements MembersInjector<GenerateOneClickPaymentRequest>,
    Provider<GenerateOneClickPaymentRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public GenerateOneClickPaymentRequest$$InjectAdapter() {
    // The false flag means no singleton is cached: each get builds a new request instance.
    super("com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest",
        "members/com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest", false,
        GenerateOneClickPaymentRequest.class);
  }

  @Override public void attach(Linker linker) {
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            GenerateOneClickPaymentRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        GenerateOneClickPaymentRequest.class, getClass().getClassLoader());
    // This uses the members key rather than the provide key, so only field injection for
    // ServerRequest is requested; the false flag means the base class is not required to declare
    // injected members.
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        GenerateOneClickPaymentRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Constructor dependencies and member-injection dependencies are reported in separate sets,
    // matching how get and injectMembers use them.
    injectMembersBindings.add(supertype);
  }

  @Override public GenerateOneClickPaymentRequest get() {
    GenerateOneClickPaymentRequest result =
        new GenerateOneClickPaymentRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GenerateOneClickPaymentRequest object) {
    supertype.injectMembers(object);
  }
}
