/*
 * Lets Dagger's object graph create NotificationsRequest objects: attach looks up bindings for the
 * two constructor arguments and for ServerRequest's members, getDependencies reports them for
 * linking, and get constructs an instance and then injects inherited fields. attach must run
 * first, since each binding field stays null until it does.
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
 * A binding that provides {@link NotificationsRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class NotificationsRequest$$InjectAdapter
  extends Binding<NotificationsRequest>
  implements MembersInjector<NotificationsRequest>, Provider<NotificationsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public NotificationsRequest$$InjectAdapter() {
    // The plain key provides whole instances and the "members/" key is used for field-only
    // injection; false leaves the binding unscoped, so each get returns a new object.
    super("com.torravio.valviro.core.server.requests.NotificationsRequest", "members/com.torravio.valviro.core.server.requests.NotificationsRequest", false, NotificationsRequest.class);
  }
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", NotificationsRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NotificationsRequest.class, getClass().getClassLoader());
    // The trailing false and true let ServerRequest have no injectable fields at all and flag this
    // as a library binding.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", NotificationsRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }
  @Override public NotificationsRequest get() {
    NotificationsRequest result = new NotificationsRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(NotificationsRequest object) {
    supertype.injectMembers(object);
  }
}
