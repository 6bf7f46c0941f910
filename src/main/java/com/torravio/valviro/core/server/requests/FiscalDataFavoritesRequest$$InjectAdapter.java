/*
 * Supplies FiscalDataFavoritesRequest objects to the Dagger object graph. The linker calls attach
 * to obtain bindings for ApiClient, Bus and the ServerRequest members. It then calls
 * getDependencies, which sorts these bindings into provision and members dependencies. get creates
 * a new request from the ApiClient and Bus, then injects the ServerRequest superclass members into
 * it before returning it.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FiscalDataFavoritesRequest$$InjectAdapter
  extends Binding<FiscalDataFavoritesRequest>
  implements MembersInjector<FiscalDataFavoritesRequest>, Provider<FiscalDataFavoritesRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public FiscalDataFavoritesRequest$$InjectAdapter()
  {
    super("com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest", "members/com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest", false, FiscalDataFavoritesRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", FiscalDataFavoritesRequest.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", FiscalDataFavoritesRequest.class, getClass().getClassLoader()));
    // The members/ prefix selects the member-injection binding of the ServerRequest superclass,
    // not a provider of ServerRequest.
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", FiscalDataFavoritesRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.apiClient);
    getBindings.add(this.bus);
    injectMembersBindings.add(this.supertype);
  }
  
  public FiscalDataFavoritesRequest get()
  {
    // The arguments follow the FiscalDataFavoritesRequest(ApiClient, Bus) constructor order.
    FiscalDataFavoritesRequest request = new FiscalDataFavoritesRequest(this.apiClient.get(), this.bus.get());
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(FiscalDataFavoritesRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
