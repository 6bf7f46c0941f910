/*
 * Supplies DeleteOneClickPaymentRequest objects to the Dagger object graph. The linker calls
 * attach first, which looks up bindings for ApiClient, Bus and the member injection of the
 * ServerRequest superclass. getDependencies then reports the first two as provision dependencies
 * and the third as a members dependency. Each get call builds a new request from the current
 * ApiClient and Bus values and passes it to injectMembers, which fills the superclass members.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteOneClickPaymentRequest$$InjectAdapter
  extends Binding<DeleteOneClickPaymentRequest>
  implements MembersInjector<DeleteOneClickPaymentRequest>, Provider<DeleteOneClickPaymentRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public DeleteOneClickPaymentRequest$$InjectAdapter()
  {
    // The false flag marks the binding as unscoped, so nothing is cached here and every get call
    // constructs a new request.
    super("com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest", "members/com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest", false, DeleteOneClickPaymentRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DeleteOneClickPaymentRequest.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", DeleteOneClickPaymentRequest.class, getClass().getClassLoader()));
    // The members/ key resolves field injection for ServerRequest rather than a provider of
    // ServerRequest instances.
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DeleteOneClickPaymentRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.apiClient);
    getBindings.add(this.bus);
    injectMembersBindings.add(this.supertype);
  }
  
  public DeleteOneClickPaymentRequest get()
  {
    DeleteOneClickPaymentRequest request = new DeleteOneClickPaymentRequest(this.apiClient.get(), this.bus.get());
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(DeleteOneClickPaymentRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
