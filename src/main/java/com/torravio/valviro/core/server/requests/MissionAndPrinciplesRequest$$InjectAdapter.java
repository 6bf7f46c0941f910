/*
 * Builds MissionAndPrinciplesRequest objects for a Dagger object graph. attach resolves the
 * bindings for ApiClient, Bus and the ServerRequest members injector through the linker. get then
 * creates the request from one ApiClient and one Bus and applies ServerRequest member injection to
 * it. attach has to be called before get or injectMembers, because both read binding fields that
 * stay null until attach fills them.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MissionAndPrinciplesRequest$$InjectAdapter extends Binding<MissionAndPrinciplesRequest>
    implements Provider<MissionAndPrinciplesRequest>, MembersInjector<MissionAndPrinciplesRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public MissionAndPrinciplesRequest$$InjectAdapter() {
    // Passing false makes this a non-singleton binding, so each get call produces a new request
    // object.
    super("com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest", "members/com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest", false, com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest.class, getClass().getClassLoader());
    // The members/ key stands for injection into an existing ServerRequest rather than creating
    // one; the false flag accepts a ServerRequest with no injectable members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.MissionAndPrinciplesRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Reported as a members dependency since it is only applied to an object that get has already
    // constructed.
    injectMembersBindings.add(supertype);
  }

  @Override public MissionAndPrinciplesRequest get() {
    MissionAndPrinciplesRequest result = new MissionAndPrinciplesRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MissionAndPrinciplesRequest object) {
    supertype.injectMembers(object);
  }
}
