/*
 * Supplies DeviceAnonymousRequest objects to the Dagger object graph. The linker calls attach to
 * look up the ApiClient, Bus and ServerRequest-members bindings. It calls getDependencies to learn
 * which of them get needs for construction and which injectMembers needs. get builds a new request
 * from the ApiClient and Bus values and then runs member injection for the ServerRequest
 * superclass on it.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeviceAnonymousRequest$$InjectAdapter
  extends Binding<DeviceAnonymousRequest>
  implements MembersInjector<DeviceAnonymousRequest>, Provider<DeviceAnonymousRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public DeviceAnonymousRequest$$InjectAdapter()
  {
    // The first key serves provision requests and the members/ key serves member-injection
    // requests for the same class; false leaves the binding unscoped.
    super("com.torravio.valviro.core.server.requests.DeviceAnonymousRequest", "members/com.torravio.valviro.core.server.requests.DeviceAnonymousRequest", false, DeviceAnonymousRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DeviceAnonymousRequest.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", DeviceAnonymousRequest.class, getClass().getClassLoader()));
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DeviceAnonymousRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.apiClient);
    getBindings.add(this.bus);
    injectMembersBindings.add(this.supertype);
  }
  
  public DeviceAnonymousRequest get()
  {
    // Argument order matches the DeviceAnonymousRequest(ApiClient, Bus) constructor.
    DeviceAnonymousRequest request = new DeviceAnonymousRequest(this.apiClient.get(), this.bus.get());
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(DeviceAnonymousRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
