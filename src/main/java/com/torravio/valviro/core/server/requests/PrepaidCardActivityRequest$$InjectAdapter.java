/*
 * Connects PrepaidCardActivityRequest to Dagger's object graph. The linker first calls attach,
 * which resolves ApiClient and Bus for the constructor and the members binding of ServerRequest.
 * getDependencies reports the three so the graph links them, and get then creates the request and
 * runs injectMembers on it. Because the binding is unscoped, two get calls give two independent
 * requests, each holding its own user id.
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
 * A binding that provides {@link PrepaidCardActivityRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class PrepaidCardActivityRequest$$InjectAdapter
  extends Binding<PrepaidCardActivityRequest>
  implements MembersInjector<PrepaidCardActivityRequest>, Provider<PrepaidCardActivityRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public PrepaidCardActivityRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest", "members/com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest", false, PrepaidCardActivityRequest.class);
  }
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", PrepaidCardActivityRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardActivityRequest.class, getClass().getClassLoader());
    // The flags false and true mean ServerRequest need not declare injectable fields and the
    // binding counts as a library binding.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", PrepaidCardActivityRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }
  @Override public PrepaidCardActivityRequest get() {
    PrepaidCardActivityRequest result = new PrepaidCardActivityRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(PrepaidCardActivityRequest object) {
    // Calling this on an instance created elsewhere fills only ServerRequest's fields; the
    // ApiClient and Bus given to the constructor are left as they were.
    supertype.injectMembers(object);
  }
}
