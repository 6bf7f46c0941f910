/*
 * Dagger 1 binding that builds UpdateCreditCardInfoRequest instances. attach resolves the
 * ApiClient and Bus bindings plus the members binding of ServerRequest. get then constructs the
 * request from the first two and hands it to injectMembers, which delegates to the ServerRequest
 * binding. attach must run before get or injectMembers, because until then the three fields are
 * null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UpdateCreditCardInfoRequest$$InjectAdapter extends Binding<UpdateCreditCardInfoRequest>
        implements Provider<UpdateCreditCardInfoRequest>, MembersInjector<UpdateCreditCardInfoRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public UpdateCreditCardInfoRequest$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get call returns a new
    // request.
    super("com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest", "members/com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest", false, UpdateCreditCardInfoRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", UpdateCreditCardInfoRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UpdateCreditCardInfoRequest.class, getClass().getClassLoader());
    // The members/ key asks only for field injection into ServerRequest, not construction; the
    // false flag lets that class have no injected members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", UpdateCreditCardInfoRequest.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect the bindings linked in {@link #attach},
   * split into constructor dependencies and member injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UpdateCreditCardInfoRequest get() {
    // Arguments follow the constructor's order, ApiClient then Bus; injectMembers runs afterwards
    // so the superclass fields are filled too.
    UpdateCreditCardInfoRequest result = new UpdateCreditCardInfoRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateCreditCardInfoRequest object) {
    supertype.injectMembers(object);
  }
}
