/*
 * Dagger 1 binding that produces GetSummaryOfNewsAndNotificationsRequest objects. During linking,
 * attach requests the ApiClient, Bus and ServerRequest members bindings. get constructs the
 * request from the resolved ApiClient and Bus, then calls injectMembers, which passes the object
 * to the superclass binding. getDependencies lists the constructor inputs separately from the
 * member-injection input. Calling get before attach hits a null field.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetSummaryOfNewsAndNotificationsRequest$$InjectAdapter
    extends Binding<GetSummaryOfNewsAndNotificationsRequest>
    implements MembersInjector<GetSummaryOfNewsAndNotificationsRequest>,
    Provider<GetSummaryOfNewsAndNotificationsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public GetSummaryOfNewsAndNotificationsRequest$$InjectAdapter() {
    // The false argument keeps this binding from being a singleton, so every get yields a fresh
    // instance.
    super("com.torravio.valviro.core.server.requests.GetSummaryOfNewsAndNotificationsRequest",
        "members/com.torravio.valviro.core.server.requests.GetSummaryOfNewsAndNotificationsRequest",
        false, GetSummaryOfNewsAndNotificationsRequest.class);
  }

  @Override public void attach(Linker linker) {
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            GetSummaryOfNewsAndNotificationsRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        GetSummaryOfNewsAndNotificationsRequest.class, getClass().getClassLoader());
    // This is a members-only lookup for ServerRequest; the false flag allows that class to have no
    // injected members.
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        GetSummaryOfNewsAndNotificationsRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public GetSummaryOfNewsAndNotificationsRequest get() {
    // The ApiClient is passed before the Bus to match the constructor's parameter order.
    GetSummaryOfNewsAndNotificationsRequest result =
        new GetSummaryOfNewsAndNotificationsRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetSummaryOfNewsAndNotificationsRequest object) {
    supertype.injectMembers(object);
  }
}
