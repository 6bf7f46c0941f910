/*
 * Lets the Dagger object graph build and inject ConfigRequest. attach looks up bindings for
 * ApiClient, Bus and the members of ServerRequest, and getDependencies reports them to the graph
 * for validation. get calls the two-argument constructor with the provided values and then fills
 * in the ServerRequest members. attach must run before get or injectMembers, because the three
 * binding fields stay null until then.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ConfigRequest$$InjectAdapter extends Binding<ConfigRequest> implements MembersInjector<ConfigRequest>, Provider<ConfigRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public ConfigRequest$$InjectAdapter() {
    // The false marks this binding as not a singleton, so every get call builds a fresh
    // ConfigRequest.
    super("com.torravio.valviro.core.server.requests.ConfigRequest", "members/com.torravio.valviro.core.server.requests.ConfigRequest", false, ConfigRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ConfigRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ConfigRequest.class, getClass().getClassLoader());
    // The members/ key asks for field injection into ServerRequest rather than a provider of it.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", ConfigRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ConfigRequest get() {
    ConfigRequest result = new ConfigRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConfigRequest object) {
    supertype.injectMembers(object);
  }
}
