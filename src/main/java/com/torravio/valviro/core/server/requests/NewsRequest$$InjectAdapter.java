/*
 * Builds NewsRequest objects for a Dagger object graph. attach resolves the bindings for
 * ApiClient, Bus and the ServerRequest members injector. get creates the request from one
 * ApiClient and one Bus, then runs ServerRequest member injection on it. Because get and
 * injectMembers read binding fields that attach fills, attach must be called first.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NewsRequest$$InjectAdapter extends Binding<NewsRequest>
    implements Provider<NewsRequest>, MembersInjector<NewsRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public NewsRequest$$InjectAdapter() {
    // The false flag marks a non-singleton binding, so get builds a new NewsRequest each time.
    super("com.torravio.valviro.core.server.requests.NewsRequest", "members/com.torravio.valviro.core.server.requests.NewsRequest", false, com.torravio.valviro.core.server.requests.NewsRequest.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.NewsRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.NewsRequest.class, getClass().getClassLoader());
    // The members/ key asks for injection into an existing ServerRequest; the false flag accepts
    // that class having no injectable members.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.NewsRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // Listed as a members dependency since it only injects into an object that already exists.
    injectMembersBindings.add(supertype);
  }

  @Override public NewsRequest get() {
    NewsRequest result = new NewsRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(NewsRequest object) {
    supertype.injectMembers(object);
  }
}
