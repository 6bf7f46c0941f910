/*
 * Binds DeviceLoggedRequest, produced by ApiModule.provideDeviceRequest, into the graph. The
 * ApiClient and Bus bindings are fetched in attach, reported in getDependencies, and read in get
 * to build each request.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.requests.DeviceLoggedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ApiModule$$ModuleAdapter$ProvideDeviceRequestProvidesAdapter extends ProvidesBinding<DeviceLoggedRequest>
    implements Provider<DeviceLoggedRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private final ApiModule module;

  public ApiModule$$ModuleAdapter$ProvideDeviceRequestProvidesAdapter(ApiModule module) {
    // The key is the DeviceLoggedRequest class name, while the method name is
    // provideDeviceRequest. False disables caching, so get runs the module method every time.
    super("com.torravio.valviro.core.server.requests.DeviceLoggedRequest", false, "com.torravio.valviro.core.server.ApiModule", "provideDeviceRequest");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", ApiModule.class, getClass().getClassLoader());
    // Resolved with this class's loader and tagged with ApiModule as the requester.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
  }

  @Override public DeviceLoggedRequest get() {
    // ApiClient comes first, then Bus, as the module method declares them. Both fields must
    // already be set by attach.
    return module.provideDeviceRequest(apiClient.get(), bus.get());
  }
}
