/*
 * Lets Dagger provide and inject SendQrRequest. attach looks up bindings for Bus, ApiClient and
 * ServerRequest's members. getDependencies reports them to the graph, get calls the constructor
 * with the first two, and injectMembers hands the object to the third. attach must run first,
 * because the binding fields are null until it does.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SendQrRequest$$InjectAdapter extends Binding<SendQrRequest> implements MembersInjector<SendQrRequest>, Provider<SendQrRequest> {
  private Binding<Bus> bus;
  private Binding<ApiClient> apiClient;
  private Binding<ServerRequest> supertype;

  public SendQrRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.SendQrRequest", "members/com.torravio.valviro.core.server.requests.SendQrRequest", false, SendQrRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SendQrRequest.class, getClass().getClassLoader());
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", SendQrRequest.class, getClass().getClassLoader());
    // The members/ key asks for ServerRequest's members injector, so injection declared on the
    // superclass runs for this subclass.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", SendQrRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(apiClient);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SendQrRequest get() {
    // The constructor order here is Bus then ApiClient, the reverse of SendQRPromoRequest, so
    // swapping the lines would not compile.
    SendQrRequest result = new SendQrRequest(bus.get(), apiClient.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SendQrRequest object) {
    supertype.injectMembers(object);
  }
}
