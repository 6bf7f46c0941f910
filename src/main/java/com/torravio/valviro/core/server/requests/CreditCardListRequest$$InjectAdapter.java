/*
 * Lets the Dagger object graph build and inject CreditCardListRequest. attach fetches bindings for
 * ApiClient, Bus and the ServerRequest members, and getDependencies reports them so the graph can
 * check they exist. get calls the constructor with the provided ApiClient and Bus and then injects
 * the ServerRequest members. attach must be called first, as the binding fields are null before
 * it.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CreditCardListRequest$$InjectAdapter extends Binding<CreditCardListRequest> implements MembersInjector<CreditCardListRequest>, Provider<CreditCardListRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public CreditCardListRequest$$InjectAdapter() {
    // Not a singleton, so each get builds a new CreditCardListRequest whose user id starts unset.
    super("com.torravio.valviro.core.server.requests.CreditCardListRequest", "members/com.torravio.valviro.core.server.requests.CreditCardListRequest", false, CreditCardListRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", CreditCardListRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CreditCardListRequest.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection into ServerRequest; false and true let that
    // type have no injectable fields and mark the binding as a library one.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", CreditCardListRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreditCardListRequest get() {
    CreditCardListRequest result = new CreditCardListRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreditCardListRequest object) {
    supertype.injectMembers(object);
  }
}
