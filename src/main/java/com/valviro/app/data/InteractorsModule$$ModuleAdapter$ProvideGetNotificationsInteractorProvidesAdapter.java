/*
 * Builds GetNotificationsInteractor instances by passing the Bus, a NotificationsRequest, a
 * ServerNotificationsMapper and a ReadNewsPersister to
 * InteractorsModule.provideGetNotificationsInteractor. The four dependency bindings are shared
 * state between the methods. attach fills them from the Linker, getDependencies reads them to
 * expose the dependency edges for validation, and get reads them again to obtain live instances.
 * Because of this, attach must complete before either of the other two methods is used.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper;
import com.torravio.valviro.core.interactors.GetNotificationsInteractor;
import com.torravio.valviro.core.server.requests.NotificationsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetNotificationsInteractorProvidesAdapter extends ProvidesBinding<GetNotificationsInteractor> implements Provider<GetNotificationsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<NotificationsRequest> notificationsRequest;
  private Binding<ServerNotificationsMapper> serverNotificationsMapper;
  /**
   * This is the same persister key that the news and unread-summary adapters request, so whether
   * read state is shared depends on that binding's scope.
   */
  private Binding<ReadNewsPersister> readNewsPersister;

  public InteractorsModule$$ModuleAdapter$ProvideGetNotificationsInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is not singleton, so every injection point asking for GetNotificationsInteractor
    // triggers a new module call.
    super("com.torravio.valviro.core.interactors.GetNotificationsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetNotificationsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    // Each lookup passes InteractorsModule.class as the requiring party, which is what an
    // unresolved-key error names, and uses this class's loader to find the dependency's bindings.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    notificationsRequest = (Binding<NotificationsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.NotificationsRequest", InteractorsModule.class, getClass().getClassLoader());
    serverNotificationsMapper = (Binding<ServerNotificationsMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper", InteractorsModule.class, getClass().getClassLoader());
    readNewsPersister = (Binding<ReadNewsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(notificationsRequest);
    getBindings.add(serverNotificationsMapper);
    getBindings.add(readNewsPersister);
  }

  @Override 
  public GetNotificationsInteractor get() {
    // Resolving inside get means a later change to a dependency's scope changes what this
    // interactor receives without touching this class.
    return module.provideGetNotificationsInteractor(bus.get(), notificationsRequest.get(), serverNotificationsMapper.get(), readNewsPersister.get());
  }
}
