/*
 * Supplies an AddAuthorizedInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideAddAuthorizedInteractor with three dependencies: the Bus, an
 * AddAuthorizedRequest and a ServerAuthorizedDataMapper. attach resolves the three bindings from
 * their key strings. getDependencies lists them so the graph can check and link them. get fetches
 * one instance from each and passes them to the module. attach must come first, because until it
 * runs every binding field is null.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.interactors.AddAuthorizedInteractor;
import com.torravio.valviro.core.server.requests.AddAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideAddAuthorizedInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideAddAuthorizedInteractorProvidesAdapter extends ProvidesBinding<AddAuthorizedInteractor> implements Provider<AddAuthorizedInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<AddAuthorizedRequest> addAuthorizedRequest;

  private Binding<ServerAuthorizedDataMapper> serverAuthorizedDataMapper;

  public InteractorsModule$$ModuleAdapter$ProvideAddAuthorizedInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is non-singleton because of the false flag, so the module method runs on every
    // get().
    super("com.torravio.valviro.core.interactors.AddAuthorizedInteractor", false, "com.valviro.app.data.InteractorsModule", "provideAddAuthorizedInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    addAuthorizedRequest = (Binding<AddAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.AddAuthorizedRequest", InteractorsModule.class, getClass().getClassLoader());
    // Each key string must match the fully qualified name of the type the graph binds, or linking
    // fails for this binding.
    serverAuthorizedDataMapper = (Binding<ServerAuthorizedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(addAuthorizedRequest);
    getBindings.add(serverAuthorizedDataMapper);
  }

  @Override
  public AddAuthorizedInteractor get() {
    // Argument order matches the module method's parameters: Bus, request, mapper.
    return module.provideAddAuthorizedInteractor(bus.get(), addAuthorizedRequest.get(), serverAuthorizedDataMapper.get());
  }
}
