/*
 * Builds ModifyPersonalDataRequest objects for a Dagger object graph. attach asks the linker for
 * the bindings for ApiClient, Bus and the ServerRequest members injector. get constructs the
 * request from one ApiClient and one Bus and then performs ServerRequest member injection on the
 * result. attach must run before get or injectMembers, because those methods use binding fields
 * that remain null until attach sets them.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ModifyPersonalDataRequest$$InjectAdapter extends Binding<ModifyPersonalDataRequest>
    implements Provider<ModifyPersonalDataRequest>, MembersInjector<ModifyPersonalDataRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public ModifyPersonalDataRequest$$InjectAdapter() {
    // The false flag keeps the binding from being a singleton, so each get call yields a distinct
    // request, each with its own data and user id.
    super("com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest", "members/com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest", false, com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest.class, getClass().getClassLoader());
    // The members/ key requests injection into an existing ServerRequest; the false flag lets
    // ServerRequest have no injectable members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Treated as a members dependency because it injects into an object after construction instead
    // of building one.
    injectMembersBindings.add(supertype);
  }

  @Override public ModifyPersonalDataRequest get() {
    ModifyPersonalDataRequest result = new ModifyPersonalDataRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ModifyPersonalDataRequest object) {
    supertype.injectMembers(object);
  }
}
