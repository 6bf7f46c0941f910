/*
 * Builds AddAuthorizedRequest objects for the injection graph. attach looks up bindings for
 * ApiClient, Bus and the ServerRequest members. getDependencies reports them, split into values
 * used for construction and bindings used for member injection. get constructs the request from
 * the resolved ApiClient and Bus, then delegates member injection to the superclass binding.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link AddAuthorizedRequest AddAuthorizedRequest}. */
public final class AddAuthorizedRequest$$InjectAdapter extends Binding<AddAuthorizedRequest>
    implements MembersInjector<AddAuthorizedRequest>, Provider<AddAuthorizedRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Binding keyed by the members prefix, used only for injectMembers and not to create a
   * ServerRequest.
   */
  private Binding<ServerRequest> supertype;

  public AddAuthorizedRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.AddAuthorizedRequest", "members/com.torravio.valviro.core.server.requests.AddAuthorizedRequest", false, AddAuthorizedRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", AddAuthorizedRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddAuthorizedRequest.class, getClass().getClassLoader());
    // Looked up by its members key, so only field injection on ServerRequest is resolved, not a
    // provider for it.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", AddAuthorizedRequest.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // ApiClient and Bus are needed to construct the object, while supertype is needed only to fill
    // its fields, hence the two sets.
    injectMembersBindings.add(supertype);
  }

  /** Returns the fully-instantiated. */
  @Override
  public AddAuthorizedRequest get() {
    AddAuthorizedRequest result = new AddAuthorizedRequest(apiClient.get(), bus.get());
    // Each call returns a fresh instance with its superclass fields injected; nothing is cached
    // here.
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(AddAuthorizedRequest object) {
    supertype.injectMembers(object);
  }
}
