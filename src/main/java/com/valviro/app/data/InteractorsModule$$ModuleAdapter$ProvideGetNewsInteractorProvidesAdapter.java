/*
 * Produces GetNewsInteractor instances for the Dagger graph from four dependencies: the Bus, a
 * NewsRequest, a ServerNewsMapper and a ReadNewsPersister. The Linker calls attach to fetch a
 * binding for each one by its fully qualified key, and getDependencies hands those bindings back
 * for validation. get then resolves them in the same order and delegates construction to
 * InteractorsModule.provideGetNewsInteractor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.domain.mappers.ServerNewsMapper;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.server.requests.NewsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetNewsInteractorProvidesAdapter extends ProvidesBinding<GetNewsInteractor> implements Provider<GetNewsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<NewsRequest> newsRequest;
  private Binding<ServerNewsMapper> serverNewsMapper;
  /**
   * The same ReadNewsPersister key is also requested by the unread-summary and notifications
   * adapters, so the scope of its binding decides whether these interactors share one persister.
   */
  private Binding<ReadNewsPersister> readNewsPersister;

  public InteractorsModule$$ModuleAdapter$ProvideGetNewsInteractorProvidesAdapter(InteractorsModule module) {
    // Declared as not singleton, so each request for GetNewsInteractor runs the module method
    // again.
    super("com.torravio.valviro.core.interactors.GetNewsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetNewsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    newsRequest = (Binding<NewsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.NewsRequest", InteractorsModule.class, getClass().getClassLoader());
    serverNewsMapper = (Binding<ServerNewsMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerNewsMapper", InteractorsModule.class, getClass().getClassLoader());
    readNewsPersister = (Binding<ReadNewsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(newsRequest);
    getBindings.add(serverNewsMapper);
    getBindings.add(readNewsPersister);
  }

  @Override 
  public GetNewsInteractor get() {
    // All four dependencies are resolved before the module is called, so a failure in any one of
    // them stops the interactor from being built.
    return module.provideGetNewsInteractor(bus.get(), newsRequest.get(), serverNewsMapper.get(), readNewsPersister.get());
  }
}
