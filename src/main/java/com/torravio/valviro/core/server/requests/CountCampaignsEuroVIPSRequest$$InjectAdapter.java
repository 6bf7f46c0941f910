/*
 * Lets the Dagger object graph build and inject CountCampaignsEuroVIPSRequest. attach resolves
 * bindings for ApiClient, Bus and the ServerRequest members, and getDependencies reports them to
 * the graph. get calls the (ApiClient, Bus) constructor with the provided values and then injects
 * the supertype members. attach has to run first, or the binding fields are still null when get
 * dereferences them.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CountCampaignsEuroVIPSRequest$$InjectAdapter extends Binding<CountCampaignsEuroVIPSRequest> implements MembersInjector<CountCampaignsEuroVIPSRequest>, Provider<CountCampaignsEuroVIPSRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public CountCampaignsEuroVIPSRequest$$InjectAdapter() {
    // The false marks this binding as not a singleton, so each get yields a new request with its
    // own empty parameter map.
    super("com.torravio.valviro.core.server.requests.CountCampaignsEuroVIPSRequest", "members/com.torravio.valviro.core.server.requests.CountCampaignsEuroVIPSRequest", false, CountCampaignsEuroVIPSRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", CountCampaignsEuroVIPSRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CountCampaignsEuroVIPSRequest.class, getClass().getClassLoader());
    // The trailing false and true allow ServerRequest to have no injectable fields and treat this
    // as a library binding.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", CountCampaignsEuroVIPSRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CountCampaignsEuroVIPSRequest get() {
    CountCampaignsEuroVIPSRequest result = new CountCampaignsEuroVIPSRequest(apiClient.get(), bus.get());
    // Members are injected only after construction, so the constructor cannot rely on any
    // ServerRequest field that injection fills.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CountCampaignsEuroVIPSRequest object) {
    supertype.injectMembers(object);
  }
}
