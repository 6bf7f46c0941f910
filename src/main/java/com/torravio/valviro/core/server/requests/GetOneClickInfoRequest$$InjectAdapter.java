/*
 * Dagger 1 binding that supplies GetOneClickInfoRequest instances. Linking calls attach, which
 * looks up ApiClient, Bus and the ServerRequest members binding by key. get then constructs the
 * request with the resolved ApiClient and Bus and finishes it through injectMembers, which
 * forwards to the superclass binding. Until attach runs, every field is null.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetOneClickInfoRequest$$InjectAdapter
    extends Binding<GetOneClickInfoRequest>
    implements MembersInjector<GetOneClickInfoRequest>, Provider<GetOneClickInfoRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public GetOneClickInfoRequest$$InjectAdapter() {
    // The false argument disables singleton caching, so each get returns a newly built request.
    super("com.torravio.valviro.core.server.requests.GetOneClickInfoRequest",
        "members/com.torravio.valviro.core.server.requests.GetOneClickInfoRequest", false,
        GetOneClickInfoRequest.class);
  }

  @Override public void attach(Linker linker) {
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            GetOneClickInfoRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        GetOneClickInfoRequest.class, getClass().getClassLoader());
    // The members key requests field injection for ServerRequest; the false flag lets linking go
    // ahead even if that class has no injected members.
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        GetOneClickInfoRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public GetOneClickInfoRequest get() {
    GetOneClickInfoRequest result =
        new GetOneClickInfoRequest(apiClient.get(), bus.get());
    // Member injection runs after construction, so the superclass fields are set before the
    // request is returned.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetOneClickInfoRequest object) {
    supertype.injectMembers(object);
  }
}
