/*
 * Binds PaymentStatusRequest in Dagger's object graph. attach requests three bindings from the
 * linker using this adapter's class loader. getDependencies reports ApiClient and Bus as values
 * needed by get, and the ServerRequest members binding as needed by injectMembers. get builds the
 * request from the first two, then passes it through the third.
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
 * A binding that provides {@link PaymentStatusRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class PaymentStatusRequest$$InjectAdapter
  extends Binding<PaymentStatusRequest>
  implements MembersInjector<PaymentStatusRequest>, Provider<PaymentStatusRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public PaymentStatusRequest$$InjectAdapter() {
    // The provide key is the bare class name and the members key prefixes it with "members/";
    // false means no singleton, so each request instance carries its own setData values.
    super("com.torravio.valviro.core.server.requests.PaymentStatusRequest", "members/com.torravio.valviro.core.server.requests.PaymentStatusRequest", false, PaymentStatusRequest.class);
  }
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", PaymentStatusRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PaymentStatusRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", PaymentStatusRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }
  @Override public PaymentStatusRequest get() {
    // ApiClient first, then Bus, matching the constructor.
    PaymentStatusRequest result = new PaymentStatusRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(PaymentStatusRequest object) {
    supertype.injectMembers(object);
  }
}
