/*
 * Builds MemberGetMemberRequest objects for a Dagger object graph. attach fetches the bindings for
 * ApiClient, Bus and the ServerRequest members injector from the linker. get builds the request
 * from one ApiClient and one Bus, then runs ServerRequest member injection on it. attach must come
 * first, since until it runs get and injectMembers would dereference null binding fields.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MemberGetMemberRequest$$InjectAdapter extends Binding<MemberGetMemberRequest>
    implements Provider<MemberGetMemberRequest>, MembersInjector<MemberGetMemberRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public MemberGetMemberRequest$$InjectAdapter() {
    // With the false flag the binding is not a singleton, so every get call hands out a separate
    // request.
    super("com.torravio.valviro.core.server.requests.MemberGetMemberRequest", "members/com.torravio.valviro.core.server.requests.MemberGetMemberRequest", false, com.torravio.valviro.core.server.requests.MemberGetMemberRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.MemberGetMemberRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.MemberGetMemberRequest.class, getClass().getClassLoader());
    // The members/ key requests injection into an existing ServerRequest instead of a provider;
    // the false flag permits ServerRequest to have no injectable members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.MemberGetMemberRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Recorded as a members dependency because it only injects into the object that get has just
    // built.
    injectMembersBindings.add(supertype);
  }

  @Override public MemberGetMemberRequest get() {
    MemberGetMemberRequest result = new MemberGetMemberRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MemberGetMemberRequest object) {
    supertype.injectMembers(object);
  }
}
