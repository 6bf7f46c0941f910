/*
 * Supplies EuroVIPSBillsRequest objects to the Dagger object graph. attach has to run first, since
 * it resolves the ApiClient, Bus and ServerRequest-members bindings that the other methods read.
 * getDependencies lists these bindings for the linker. get constructs a new request each time and
 * passes it to injectMembers, which forwards to the superclass members binding.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EuroVIPSBillsRequest$$InjectAdapter
  extends Binding<EuroVIPSBillsRequest>
  implements MembersInjector<EuroVIPSBillsRequest>, Provider<EuroVIPSBillsRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public EuroVIPSBillsRequest$$InjectAdapter()
  {
    // false marks the binding as unscoped, so a new request is built on every get.
    super("com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", "members/com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", false, EuroVIPSBillsRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", EuroVIPSBillsRequest.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", EuroVIPSBillsRequest.class, getClass().getClassLoader()));
    // This lookup yields member injection for ServerRequest, used by injectMembers rather than by
    // the constructor.
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", EuroVIPSBillsRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.apiClient);
    getBindings.add(this.bus);
    injectMembersBindings.add(this.supertype);
  }
  
  public EuroVIPSBillsRequest get()
  {
    EuroVIPSBillsRequest request = new EuroVIPSBillsRequest(this.apiClient.get(), this.bus.get());
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(EuroVIPSBillsRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
