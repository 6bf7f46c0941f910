/*
 * Lets the Dagger object graph build and inject DateRequest. attach resolves ApiClient, Bus and
 * the ServerRequest members, and getDependencies reports them for validation. get builds the
 * request with the provided values, then injects the ServerRequest members into it. attach must
 * run before get or injectMembers, since until then each binding field is null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DateRequest$$InjectAdapter extends Binding<DateRequest> implements MembersInjector<DateRequest>, Provider<DateRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public DateRequest$$InjectAdapter() {
    // The false means no singleton, so each get returns a new DateRequest.
    super("com.torravio.valviro.core.server.requests.DateRequest", "members/com.torravio.valviro.core.server.requests.DateRequest", false, DateRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DateRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DateRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DateRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DateRequest get() {
    DateRequest result = new DateRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DateRequest object) {
    supertype.injectMembers(object);
  }
}
