/*
 * Supplies DeviceLoggedRequest objects to the Dagger object graph. attach resolves bindings for
 * ApiClient, Bus and the ServerRequest members, and getDependencies hands them to the linker split
 * into provision and members dependencies. get creates a new request with the ApiClient and Bus,
 * then calls injectMembers so the superclass fields are set before the request is returned.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeviceLoggedRequest$$InjectAdapter
  extends Binding<DeviceLoggedRequest>
  implements MembersInjector<DeviceLoggedRequest>, Provider<DeviceLoggedRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public DeviceLoggedRequest$$InjectAdapter()
  {
    super("com.torravio.valviro.core.server.requests.DeviceLoggedRequest", "members/com.torravio.valviro.core.server.requests.DeviceLoggedRequest", false, DeviceLoggedRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DeviceLoggedRequest.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", DeviceLoggedRequest.class, getClass().getClassLoader()));
    // Unlike the two lookups above, this one asks for member injection of the ServerRequest
    // superclass, not for an instance.
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DeviceLoggedRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.apiClient);
    getBindings.add(this.bus);
    injectMembersBindings.add(this.supertype);
  }
  
  public DeviceLoggedRequest get()
  {
    DeviceLoggedRequest request = new DeviceLoggedRequest(this.apiClient.get(), this.bus.get());
    // Member injection runs after the constructor, so fields set by injection are not yet
    // available inside the constructor.
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(DeviceLoggedRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
