/*
 * Supplies BallanceRequest objects to the injection graph. attach resolves ApiClient, Bus and the
 * ServerRequest members binding. get constructs a new request from the first two, then
 * injectMembers sets the superclass fields through the third. These binding fields are null before
 * attach runs, so get and injectMembers rely on it.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link BallanceRequest BallanceRequest}. */
public final class BallanceRequest$$InjectAdapter extends Binding<BallanceRequest>
    implements MembersInjector<BallanceRequest>, Provider<BallanceRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Members-only binding that carries ServerRequest's field injections into each BallanceRequest.
   */
  private Binding<ServerRequest> supertype;

  public BallanceRequest$$InjectAdapter() {
    // The false flag means no shared singleton instance; each get builds a new request.
    super("com.torravio.valviro.core.server.requests.BallanceRequest", "members/com.torravio.valviro.core.server.requests.BallanceRequest", false, BallanceRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", BallanceRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", BallanceRequest.class, getClass().getClassLoader());
    // The trailing flags allow ServerRequest to have no @Inject members and mark this as a library
    // binding.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", BallanceRequest.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Constructor inputs go in the first set and the member-injection binding in the second.
    injectMembersBindings.add(supertype);
  }

  /** Returns the fully-instantiated. */
  @Override
  public BallanceRequest get() {
    BallanceRequest result = new BallanceRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(BallanceRequest object) {
    supertype.injectMembers(object);
  }
}
