/*
 * Provides OrderCheckInRequest to Dagger's object graph. The linker calls attach to fill the Bus,
 * ApiClient and ServerRequest-members bindings, and getDependencies exposes them for graph
 * validation. get and injectMembers use those bindings afterwards, so calling either before attach
 * dereferences null.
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
 * A binding that provides {@link OrderCheckInRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class OrderCheckInRequest$$InjectAdapter
  extends Binding<OrderCheckInRequest>
  implements MembersInjector<OrderCheckInRequest>, Provider<OrderCheckInRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private Binding<ServerRequest> supertype;

  public OrderCheckInRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.OrderCheckInRequest", "members/com.torravio.valviro.core.server.requests.OrderCheckInRequest", false, OrderCheckInRequest.class);
  }
  @Override public void attach(Linker linker) {
    // Bus is requested before ApiClient here, mirroring the constructor signature (Bus,
    // ApiClient), the reverse of the other request classes in this package.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrderCheckInRequest.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", OrderCheckInRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", OrderCheckInRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
    injectMembersBindings.add(supertype);
  }
  @Override public OrderCheckInRequest get() {
    // Swapping the two values would not compile, since the parameter types differ; injectMembers
    // then fills ServerRequest's fields on the new object.
    OrderCheckInRequest result = new OrderCheckInRequest(bus.get(), apiClient.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(OrderCheckInRequest object) {
    supertype.injectMembers(object);
  }
}
