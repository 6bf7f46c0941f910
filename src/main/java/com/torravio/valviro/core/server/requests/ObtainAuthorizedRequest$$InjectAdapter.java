/*
 * Plugs ObtainAuthorizedRequest into Dagger's object graph. During attach it asks the linker for
 * the ApiClient and Bus bindings that the constructor needs, plus the members binding of
 * ServerRequest. getDependencies lists the first two as provision dependencies and the third as a
 * members dependency. get combines both steps: it builds the object, then injects it.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides {@link ObtainAuthorizedRequest} and injects its members,
 * acting as both {@link Provider} and {@link MembersInjector}.
 */
public final class ObtainAuthorizedRequest$$InjectAdapter
  extends Binding<ObtainAuthorizedRequest>
  implements MembersInjector<ObtainAuthorizedRequest>, Provider<ObtainAuthorizedRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public ObtainAuthorizedRequest$$InjectAdapter() {
    // Not a singleton binding: every get call yields a fresh request, so a user id set on one
    // instance never shows up in another.
    super("com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest", "members/com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest", false, ObtainAuthorizedRequest.class);
  }
  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ObtainAuthorizedRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ObtainAuthorizedRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", ObtainAuthorizedRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }
  @Override public ObtainAuthorizedRequest get() {
    ObtainAuthorizedRequest result = new ObtainAuthorizedRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(ObtainAuthorizedRequest object) {
    // Only the superclass binding is applied because ObtainAuthorizedRequest declares no @Inject
    // fields of its own; its state arrives through the constructor and setUserId.
    supertype.injectMembers(object);
  }
}
