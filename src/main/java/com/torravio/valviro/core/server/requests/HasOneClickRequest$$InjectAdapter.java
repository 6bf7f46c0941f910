/*
 * Lets Dagger's object graph create and inject HasOneClickRequest. attach resolves the Bus and
 * ApiClient bindings and the ServerRequest members binding through the Linker. getDependencies
 * lists them for graph checks. get constructs a request from the resolved Bus and ApiClient and
 * then applies the ServerRequest member injection, so attach has to run before get.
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
 * into the annotated fields of {@link com.torravio.valviro.core.server.requests.HasOneClickRequest}.
 *
 * Do not modify this class. It was created automatically by Dagger's annotation processor.
 */
public final class HasOneClickRequest$$InjectAdapter extends Binding<HasOneClickRequest> implements MembersInjector<HasOneClickRequest>, Provider<HasOneClickRequest> {
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.ApiClient> apiClient;
  private Binding<com.torravio.valviro.core.server.requests.ServerRequest> supertype;

  public HasOneClickRequest$$InjectAdapter() {
    // The two keys cover asking for the request itself and members-only injection. NOT_SINGLETON
    // means each get call builds a new request.
    super("com.torravio.valviro.core.server.requests.HasOneClickRequest", "members/com.torravio.valviro.core.server.requests.HasOneClickRequest", NOT_SINGLETON, HasOneClickRequest.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", HasOneClickRequest.class, getClass().getClassLoader());
    apiClient = (Binding<com.torravio.valviro.core.server.ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", HasOneClickRequest.class, getClass().getClassLoader());
    // false and true let the ServerRequest members binding resolve even when that class has no
    // injectable fields.
    supertype = (Binding<com.torravio.valviro.core.server.requests.ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", HasOneClickRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HasOneClickRequest get() {
    // The order is Bus then ApiClient, matching this constructor, unlike the adapters whose
    // requests take ApiClient first.
    HasOneClickRequest result = new HasOneClickRequest(bus.get(), apiClient.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HasOneClickRequest object) {
    // Injection goes only through the superclass members binding, because the request's own
    // dependencies arrive through its constructor.
    supertype.injectMembers(object);
  }

}
