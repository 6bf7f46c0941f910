/*
 * Creates AddFiscalDataToFavoritesRequest instances for the injection graph. attach resolves three
 * bindings: ApiClient and Bus, whose values feed the constructor, and the ServerRequest members
 * binding, which injects superclass fields afterwards. get and injectMembers read those binding
 * fields, so they depend on attach having run first.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link AddFiscalDataToFavoritesRequest AddFiscalDataToFavoritesRequest}. */
public final class AddFiscalDataToFavoritesRequest$$InjectAdapter extends Binding<AddFiscalDataToFavoritesRequest>
    implements MembersInjector<AddFiscalDataToFavoritesRequest>, Provider<AddFiscalDataToFavoritesRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Applies the superclass field injections to each instance this adapter builds or is given.
   */
  private Binding<ServerRequest> supertype;

  public AddFiscalDataToFavoritesRequest$$InjectAdapter() {
    // Registers both the provider key and the members key for the class, and the false flag means
    // no shared singleton instance.
    super("com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest", "members/com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest", false, AddFiscalDataToFavoritesRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", AddFiscalDataToFavoritesRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddFiscalDataToFavoritesRequest.class, getClass().getClassLoader());
    // With the last two flags, this binding is accepted even if ServerRequest declares no
    // injectable members.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", AddFiscalDataToFavoritesRequest.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Reporting the bindings lets the graph validate and link them before any request is built.
    injectMembersBindings.add(supertype);
  }

  /** Returns the fully-instantiated. */
  @Override
  public AddFiscalDataToFavoritesRequest get() {
    AddFiscalDataToFavoritesRequest result = new AddFiscalDataToFavoritesRequest(apiClient.get(), bus.get());
    // Constructor injection happens first, then member injection via the superclass binding, in
    // that order.
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(AddFiscalDataToFavoritesRequest object) {
    supertype.injectMembers(object);
  }
}
