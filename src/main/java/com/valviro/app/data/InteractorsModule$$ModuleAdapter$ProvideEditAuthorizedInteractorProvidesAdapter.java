/*
 * Makes the module's provider method for EditAuthorizedInteractor available to the Dagger 1 graph.
 * attach resolves three unqualified dependencies by type key: the bus, the request and the
 * authorized-data mapper. getDependencies lists them so the graph can validate the links, and get
 * reads all three and passes them to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.interactors.EditAuthorizedInteractor;
import com.torravio.valviro.core.server.requests.EditAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideEditAuthorizedInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideEditAuthorizedInteractorProvidesAdapter extends ProvidesBinding<EditAuthorizedInteractor> implements Provider<EditAuthorizedInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<EditAuthorizedRequest> request;
  /**
   * Binding for the mapper that the module method receives as its third argument. It is filled in
   * only when attach runs.
   */
  private Binding<ServerAuthorizedDataMapper> serverAuthorizedDataMapper;
  public InteractorsModule$$ModuleAdapter$ProvideEditAuthorizedInteractorProvidesAdapter(InteractorsModule module) {
    // false means the result is not cached as a singleton. The last two arguments name the module
    // class and method that this binding stands for.
    super("com.torravio.valviro.core.interactors.EditAuthorizedInteractor", false, "com.valviro.app.data.InteractorsModule", "provideEditAuthorizedInteractor");
    this.module = module;
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<EditAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.EditAuthorizedRequest", InteractorsModule.class, getClass().getClassLoader());
    serverAuthorizedDataMapper = (Binding<ServerAuthorizedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverAuthorizedDataMapper);
  }
  @Override public EditAuthorizedInteractor get() {
    // The argument order bus, request, mapper must match the module method's parameters. Each call
    // runs the module method again, and all three fields are null before attach.
    return module.provideEditAuthorizedInteractor(bus.get(), request.get(), serverAuthorizedDataMapper.get());
  }
}
