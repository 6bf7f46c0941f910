/*
 * Lets Dagger provide and inject SendQRPromoRequest. attach looks up three bindings from the
 * Linker by key: ApiClient and Bus for the constructor, and the members binding of ServerRequest.
 * getDependencies reports these bindings to the graph, get builds the object, and injectMembers
 * fills in the superclass members. attach must run before get or injectMembers, because the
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

public final class SendQRPromoRequest$$InjectAdapter extends Binding<SendQRPromoRequest> implements MembersInjector<SendQRPromoRequest>, Provider<SendQRPromoRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public SendQRPromoRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.SendQRPromoRequest", "members/com.torravio.valviro.core.server.requests.SendQRPromoRequest", false, SendQRPromoRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", SendQRPromoRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SendQRPromoRequest.class, getClass().getClassLoader());
    // Uses the members/ key to ask for ServerRequest's members injector rather than a provider,
    // because only the superclass's injection is needed and no ServerRequest is built.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", SendQRPromoRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Listed as a members dependency rather than a get dependency, because only injectMembers is
    // ever called on it.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SendQRPromoRequest get() {
    // Arguments follow the constructor order, ApiClient then Bus, and each call to get builds a
    // new instance.
    SendQRPromoRequest result = new SendQRPromoRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SendQRPromoRequest object) {
    supertype.injectMembers(object);
  }
}
