/*
 * Lets Dagger provide and inject SetTermsReadRequest. attach looks up bindings for ApiClient, Bus
 * and ServerRequest's members. getDependencies reports them so the graph can link them, get
 * constructs the request with ApiClient and Bus, and injectMembers hands it to the superclass
 * injector. get and injectMembers depend on attach having run, because the binding fields start
 * out null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SetTermsReadRequest$$InjectAdapter extends Binding<SetTermsReadRequest> implements MembersInjector<SetTermsReadRequest>, Provider<SetTermsReadRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public SetTermsReadRequest$$InjectAdapter() {
    super("com.torravio.valviro.core.server.requests.SetTermsReadRequest", "members/com.torravio.valviro.core.server.requests.SetTermsReadRequest", false, SetTermsReadRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", SetTermsReadRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SetTermsReadRequest.class, getClass().getClassLoader());
    // The members/ key requests ServerRequest's members injector rather than a provider, since the
    // superclass is injected into this object and not built on its own.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", SetTermsReadRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Only supertype goes in the members set, because it is used through injectMembers and never
    // through get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SetTermsReadRequest get() {
    // Each get builds a new request, passing ApiClient first and then Bus to match the
    // constructor.
    SetTermsReadRequest result = new SetTermsReadRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SetTermsReadRequest object) {
    supertype.injectMembers(object);
  }
}
