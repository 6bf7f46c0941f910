/*
 * Supplies PaymentFormRequest instances through Dagger's object graph. Construction and field
 * injection are split. get resolves ApiClient and Bus from the bindings obtained in attach and
 * calls the @Inject constructor, then injectMembers hands the new object to the ServerRequest
 * members binding. getDependencies declares all three bindings so the linker resolves them before
 * any get call.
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
 * A binding that provides {@link PaymentFormRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class PaymentFormRequest$$InjectAdapter
  extends Binding<PaymentFormRequest>
  implements MembersInjector<PaymentFormRequest>, Provider<PaymentFormRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  /**
   * Typed as ServerRequest since only superclass members are injected; injectMembers can pass the
   * subclass instance because it is also a ServerRequest.
   */
  private Binding<ServerRequest> supertype;

  public PaymentFormRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.PaymentFormRequest", "members/com.torravio.valviro.core.server.requests.PaymentFormRequest", false, PaymentFormRequest.class);
  }
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", PaymentFormRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PaymentFormRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", PaymentFormRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }
  @Override public PaymentFormRequest get() {
    PaymentFormRequest result = new PaymentFormRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(PaymentFormRequest object) {
    // The object passed in is changed in place; nothing new is created here.
    supertype.injectMembers(object);
  }
}
