/*
 * Supplies a ConfigInteractor by passing the event bus, a ConfigRequest and a GetStaticUrlsRequest
 * to the module's provideConfigInteractor. attach resolves the three bindings by their type-name
 * keys, and getDependencies hands them to the graph for validation. get reads each one at call
 * time, so calling it before attach fails on the null fields.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.ConfigInteractor;
import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.torravio.valviro.core.server.requests.GetStaticUrlsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link ConfigInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideConfigInteractorProvidesAdapter extends ProvidesBinding<ConfigInteractor> implements Provider<ConfigInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<ConfigRequest> configRequest;
  private Binding<GetStaticUrlsRequest> staticUrlsRequest;

  public InteractorsModule$$ModuleAdapter$ProvideConfigInteractorProvidesAdapter(InteractorsModule module) {
    // False leaves the binding unscoped, so each get() runs the module method again;
    // setLibrary(true) keeps the graph from reporting this binding when nothing requests it.
    super("com.torravio.valviro.core.interactors.ConfigInteractor", false, "com.valviro.app.data.InteractorsModule", "provideConfigInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    configRequest = (Binding<ConfigRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ConfigRequest", InteractorsModule.class, getClass().getClassLoader());
    staticUrlsRequest = (Binding<GetStaticUrlsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetStaticUrlsRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(configRequest);
    getBindings.add(staticUrlsRequest);
  }

  @Override
  public ConfigInteractor get() {
    // The argument order follows the module method's parameters: bus, then the config request,
    // then the static-URLs request.
    return module.provideConfigInteractor(bus.get(), configRequest.get(), staticUrlsRequest.get());
  }
}
