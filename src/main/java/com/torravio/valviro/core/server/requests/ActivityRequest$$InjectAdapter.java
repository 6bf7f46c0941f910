/*
 * Lets the injection graph build AddAuthorizedRequest... no, ActivityRequest objects: attach
 * resolves bindings for ApiClient, Bus and the ServerRequest members, then get calls the
 * two-argument constructor with their values and fills in fields declared on ServerRequest. attach
 * must run before get or injectMembers, because until then all three binding fields are null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injector adapter for {@link ActivityRequest ActivityRequest}. */
public final class ActivityRequest$$InjectAdapter extends Binding<ActivityRequest>
    implements MembersInjector<ActivityRequest>, Provider<ActivityRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Members-only binding for the superclass, through which fields injected on ServerRequest reach
   * every ActivityRequest.
   */
  private Binding<ServerRequest> supertype;

  public ActivityRequest$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, matching get below, which builds a new
    // object on every call.
    super("com.torravio.valviro.core.server.requests.ActivityRequest", "members/com.torravio.valviro.core.server.requests.ActivityRequest", false, ActivityRequest.class);
  }

  /** Used internally to link bindings/providers together at run time according to their dependencies. */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ActivityRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", ActivityRequest.class, getClass().getClassLoader());
    // The trailing flags let the superclass be resolved with no injectable members of its own and
    // as a library binding.
    supertype = (Binding<ServerRequest>)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", ActivityRequest.class, getClass().getClassLoader(), false, true);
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
  public ActivityRequest get() {
    ActivityRequest result = new ActivityRequest(apiClient.get(), bus.get());
    // Member injection runs only after the constructor returns, so superclass fields are still
    // unset inside the constructor.
    injectMembers(result);
    return result;
  }

  /** Sets injectable and {@code @Inject}-annotated fields. */
  @Override
  public void injectMembers(ActivityRequest object) {
    supertype.injectMembers(object);
  }
}
