/*
 * Provides AddRechargeToFavoriteRequest for the injection graph. attach obtains bindings for
 * ApiClient, Bus and the ServerRequest members. get builds a new request with the first two as
 * constructor arguments, then injectMembers passes it to the superclass binding. All three fields
 * stay null until attach runs, so get cannot be used before linking.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link AddRechargeToFavoriteRequest AddRechargeToFavoriteRequest}. */
public final class AddRechargeToFavoriteRequest$$InjectAdapter extends Binding<AddRechargeToFavoriteRequest>
    implements MembersInjector<AddRechargeToFavoriteRequest>, Provider<AddRechargeToFavoriteRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Members-only binding; it sets ServerRequest fields but never creates objects.
   */
  private Binding<ServerRequest> supertype;

  public AddRechargeToFavoriteRequest$$InjectAdapter() {
    // The first key serves get, the second serves injectMembers, and false disables singleton
    // caching.
    super("com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest", "members/com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest", false, AddRechargeToFavoriteRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", AddRechargeToFavoriteRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddRechargeToFavoriteRequest.class, getClass().getClassLoader());
    // The last two flags permit a superclass without @Inject members and mark it as a library
    // binding.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", AddRechargeToFavoriteRequest.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Fed to the members set because supertype only injects fields rather than constructing
    // anything.
    injectMembersBindings.add(supertype);
  }

  /** Returns the fully-instantiated. */
  @Override
  public AddRechargeToFavoriteRequest get() {
    AddRechargeToFavoriteRequest result = new AddRechargeToFavoriteRequest(apiClient.get(), bus.get());
    // Each call yields a new object, with construction first and field injection second.
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(AddRechargeToFavoriteRequest object) {
    supertype.injectMembers(object);
  }
}
