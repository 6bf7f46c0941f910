/*
 * Supplies EditAuthorizedRequest objects to the Dagger object graph. Linking happens in two steps:
 * attach requests the ApiClient, Bus and ServerRequest-members bindings, and getDependencies
 * reports them to the linker. After linking, get constructs a new request from the ApiClient and
 * Bus values. It then delegates to the ServerRequest members binding so the inherited fields are
 * injected as well.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditAuthorizedRequest$$InjectAdapter
  extends Binding<EditAuthorizedRequest>
  implements MembersInjector<EditAuthorizedRequest>, Provider<EditAuthorizedRequest>
{
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;
  
  public EditAuthorizedRequest$$InjectAdapter()
  {
    super("com.torravio.valviro.core.server.requests.EditAuthorizedRequest", "members/com.torravio.valviro.core.server.requests.EditAuthorizedRequest", false, EditAuthorizedRequest.class);
  }
  
  public void attach(Linker linker)
  {
    this.apiClient = ((Binding)linker.requestBinding("com.torravio.valviro.core.server.ApiClient", EditAuthorizedRequest.class, getClass().getClassLoader()));
    this.bus = ((Binding)linker.requestBinding("com.squareup.otto.Bus", EditAuthorizedRequest.class, getClass().getClassLoader()));
    // The members/ key with the extra flags resolves only the ServerRequest superclass members,
    // which injectMembers applies to each new request.
    this.supertype = ((Binding)linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", EditAuthorizedRequest.class, getClass().getClassLoader(), false, true));
  }
  
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(this.apiClient);
    getBindings.add(this.bus);
    injectMembersBindings.add(this.supertype);
  }
  
  public EditAuthorizedRequest get()
  {
    // The arguments follow the EditAuthorizedRequest(ApiClient, Bus) constructor order.
    EditAuthorizedRequest request = new EditAuthorizedRequest(this.apiClient.get(), this.bus.get());
    injectMembers(request);
    return request;
  }
  
  public void injectMembers(EditAuthorizedRequest request)
  {
    this.supertype.injectMembers(request);
  }
}
