/*
 * Supplies DeleteOrderRequest objects to the Dagger object graph. attach must run before get,
 * because it fills the Bus, ApiClient and ServerRequest-members bindings that get and
 * injectMembers read. getDependencies exposes these bindings to the linker as two provision
 * dependencies and one members dependency. get builds a new request and then injects the
 * superclass members into it.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteOrderRequest$$InjectAdapter
  extends Binding<DeleteOrderRequest>
  implements MembersInjector<DeleteOrderRequest>, Provider<DeleteOrderRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public DeleteOrderRequest$$InjectAdapter()
  {
    super("com.torravio.valviro.core.server.requests.DeleteOrderRequest", "members/com.torravio.valviro.core.server.requests.DeleteOrderRequest", false, DeleteOrderRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", DeleteOrderRequest.class, getClass().getClassLoader()));
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DeleteOrderRequest.class, getClass().getClassLoader()));
    // The members/ key means this binding only injects fields declared in the ServerRequest
    // superclass.
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DeleteOrderRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.bus);
    getBindings.add(this.apiClient);
    injectMembersBindings.add(this.supertype);
  }
  
  public DeleteOrderRequest get()
  {
    // Bus comes first here because the DeleteOrderRequest constructor takes (Bus, ApiClient), the
    // reverse of the other request classes in this package.
    DeleteOrderRequest request = new DeleteOrderRequest(this.bus.get(), this.apiClient.get());
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(DeleteOrderRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
