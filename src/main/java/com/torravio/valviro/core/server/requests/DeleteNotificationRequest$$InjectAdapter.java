/*
 * Lets the Dagger object graph build and inject DeleteNotificationRequest. attach looks up
 * bindings for ApiClient, Bus and the ServerRequest members, and getDependencies reports them to
 * the graph. get runs the constructor with the provided values and then injects the ServerRequest
 * members into the new object. attach must come first, since the binding fields are null before it
 * runs.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteNotificationRequest$$InjectAdapter extends Binding<DeleteNotificationRequest> implements MembersInjector<DeleteNotificationRequest>, Provider<DeleteNotificationRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public DeleteNotificationRequest$$InjectAdapter() {
    // The false marks the binding as not a singleton, so each get yields a separate request.
    super("com.torravio.valviro.core.server.requests.DeleteNotificationRequest", "members/com.torravio.valviro.core.server.requests.DeleteNotificationRequest", false, DeleteNotificationRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", DeleteNotificationRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteNotificationRequest.class, getClass().getClassLoader());
    // The members/ key asks for field injection into ServerRequest; the flags allow it to have no
    // injectable fields and mark it as a library binding.
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", DeleteNotificationRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DeleteNotificationRequest get() {
    DeleteNotificationRequest result = new DeleteNotificationRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteNotificationRequest object) {
    supertype.injectMembers(object);
  }
}
