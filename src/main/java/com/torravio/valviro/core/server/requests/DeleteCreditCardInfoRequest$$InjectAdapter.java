/*
 * Lets the Dagger object graph build and inject DeleteCreditCardInfoRequest. attach resolves
 * bindings for ApiClient, Bus and the ServerRequest members, and getDependencies adds them to the
 * sets the graph checks. get calls the (ApiClient, Bus) constructor with the provided values, then
 * injects the supertype's members. Without a prior attach the binding fields are null and get
 * fails.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteCreditCardInfoRequest$$InjectAdapter extends Binding<DeleteCreditCardInfoRequest> implements MembersInjector<DeleteCreditCardInfoRequest>, Provider<DeleteCreditCardInfoRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public DeleteCreditCardInfoRequest$$InjectAdapter() {
    // Not a singleton: every get returns a new request, so user id and card id set on one instance
    // never carry into another.
    super("com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest", "members/com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest", false, DeleteCreditCardInfoRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DeleteCreditCardInfoRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteCreditCardInfoRequest.class, getClass().getClassLoader());
    // The members/ key requests field injection into ServerRequest; false and true let it have no
    // injectable fields and mark the binding as a library one.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DeleteCreditCardInfoRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DeleteCreditCardInfoRequest get() {
    DeleteCreditCardInfoRequest result = new DeleteCreditCardInfoRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteCreditCardInfoRequest object) {
    supertype.injectMembers(object);
  }
}
