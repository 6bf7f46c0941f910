/*
 * Creates AssociatedRequest instances for the injection graph. attach resolves ApiClient, Bus and
 * the ServerRequest members binding. get uses the first two as constructor arguments and then
 * injects superclass fields through the third, and getDependencies reports all three for linking.
 * attach must run before any other method.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link AssociatedRequest AssociatedRequest}. */
public final class AssociatedRequest$$InjectAdapter extends Binding<AssociatedRequest>
    implements MembersInjector<AssociatedRequest>, Provider<AssociatedRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Handles field injection declared on ServerRequest for each AssociatedRequest.
   */
  private Binding<ServerRequest> supertype;

  public AssociatedRequest$$InjectAdapter() {
    // Provider key plus members key, and false means a new instance is created on every get.
    super("com.torravio.valviro.core.server.requests.AssociatedRequest", "members/com.torravio.valviro.core.server.requests.AssociatedRequest", false, AssociatedRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", AssociatedRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AssociatedRequest.class, getClass().getClassLoader());
    // May resolve even if ServerRequest has no injectable members, because of the trailing flags.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", AssociatedRequest.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  /** Returns the fully-instantiated. */
  @Override
  public AssociatedRequest get() {
    AssociatedRequest result = new AssociatedRequest(apiClient.get(), bus.get());
    // The superclass fields are filled only after the constructor has returned.
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(AssociatedRequest object) {
    supertype.injectMembers(object);
  }
}
