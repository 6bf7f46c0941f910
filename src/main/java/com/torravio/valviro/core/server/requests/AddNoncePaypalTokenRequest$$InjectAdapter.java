/*
 * Supplies AddNoncePaypalTokenRequest objects to the injection graph. Once attach has resolved the
 * ApiClient, Bus and ServerRequest members bindings, get constructs a new request from the first
 * two and then injects superclass fields through the third. getDependencies lists these same three
 * bindings for graph linking.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link AddNoncePaypalTokenRequest AddNoncePaypalTokenRequest}. */
public final class AddNoncePaypalTokenRequest$$InjectAdapter extends Binding<AddNoncePaypalTokenRequest>
    implements MembersInjector<AddNoncePaypalTokenRequest>, Provider<AddNoncePaypalTokenRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Injects the fields that ServerRequest declares; this class adds none of its own.
   */
  private Binding<ServerRequest> supertype;

  public AddNoncePaypalTokenRequest$$InjectAdapter() {
    // Not a singleton: each get produces a separate request object.
    super("com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest", "members/com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest", false, AddNoncePaypalTokenRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", AddNoncePaypalTokenRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddNoncePaypalTokenRequest.class, getClass().getClassLoader());
    // Unlike the two plain lookups above, this requests a members binding that may have no
    // injections and be a library binding.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", AddNoncePaypalTokenRequest.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // The two sets separate what get needs from what injectMembers needs.
    injectMembersBindings.add(supertype);
  }

  /** Returns the fully-instantiated. */
  @Override
  public AddNoncePaypalTokenRequest get() {
    AddNoncePaypalTokenRequest result = new AddNoncePaypalTokenRequest(apiClient.get(), bus.get());
    // Skipping this step would leave any injected ServerRequest fields unset.
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(AddNoncePaypalTokenRequest object) {
    supertype.injectMembers(object);
  }
}
