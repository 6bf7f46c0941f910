/*
 * Lets Dagger's object graph build LegalTermsRequest. attach fetches the ApiClient and Bus
 * bindings and the ServerRequest members binding from the Linker, and getDependencies declares
 * them for graph checks. get creates the request from the resolved ApiClient and Bus and then
 * injects the ServerRequest members, which only works once attach has run.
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
 * into the annotated fields of {@link com.torravio.valviro.core.server.requests.LegalTermsRequest}.
 *
 * Do not modify this class. It was created automatically by Dagger's annotation processor.
 */
public final class LegalTermsRequest$$InjectAdapter extends Binding<LegalTermsRequest> implements MembersInjector<LegalTermsRequest>, Provider<LegalTermsRequest> {
  private Binding<com.torravio.valviro.core.server.ApiClient> apiClient;
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.ServerRequest> supertype;

  public LegalTermsRequest$$InjectAdapter() {
    // The keys name the request for provision and for members-only injection. NOT_SINGLETON means
    // each get returns a new request.
    super("com.torravio.valviro.core.server.requests.LegalTermsRequest", "members/com.torravio.valviro.core.server.requests.LegalTermsRequest", NOT_SINGLETON, LegalTermsRequest.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiClient = (Binding<com.torravio.valviro.core.server.ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", LegalTermsRequest.class, getClass().getClassLoader());
    bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", LegalTermsRequest.class, getClass().getClassLoader());
    // false and true let the ServerRequest members binding resolve even if that class declares no
    // injectable fields.
    supertype = (Binding<com.torravio.valviro.core.server.requests.ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", LegalTermsRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LegalTermsRequest get() {
    // ApiClient comes first and Bus second, matching this constructor's parameter order.
    LegalTermsRequest result = new LegalTermsRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LegalTermsRequest object) {
    // Only the superclass members binding is applied, because the constructor already received
    // both dependencies.
    supertype.injectMembers(object);
  }

}
