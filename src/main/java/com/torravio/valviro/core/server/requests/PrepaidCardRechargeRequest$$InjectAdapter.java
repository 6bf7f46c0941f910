/*
 * Lets Dagger's object graph supply PrepaidCardRechargeRequest. attach fetches ApiClient, Bus and
 * ServerRequest-members bindings from the linker, and getDependencies reports them so the graph
 * can check that each one resolves. get uses them in two steps: constructor injection with
 * apiClient.get() and bus.get(), then field injection through the supertype binding. The returned
 * request still lacks a card number and charge, which callers set afterwards.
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
 * A binding that provides {@link PrepaidCardRechargeRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class PrepaidCardRechargeRequest$$InjectAdapter
  extends Binding<PrepaidCardRechargeRequest>
  implements MembersInjector<PrepaidCardRechargeRequest>, Provider<PrepaidCardRechargeRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public PrepaidCardRechargeRequest$$InjectAdapter() {
    // false keeps it unscoped, so one caller's card number and charge never reach another caller's
    // request.
    super("com.torravio.valviro.core.server.requests.PrepaidCardRechargeRequest", "members/com.torravio.valviro.core.server.requests.PrepaidCardRechargeRequest", false, PrepaidCardRechargeRequest.class);
  }
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", PrepaidCardRechargeRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardRechargeRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", PrepaidCardRechargeRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }
  @Override public PrepaidCardRechargeRequest get() {
    PrepaidCardRechargeRequest result = new PrepaidCardRechargeRequest(apiClient.get(), bus.get());
    // Field injection runs after the constructor has already handed the Bus to ServerRequest.
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(PrepaidCardRechargeRequest object) {
    supertype.injectMembers(object);
  }
}
