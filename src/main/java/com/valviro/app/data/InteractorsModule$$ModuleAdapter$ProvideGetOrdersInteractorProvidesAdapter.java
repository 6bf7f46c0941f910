/*
 * Supplies GetOrdersInteractor to the Dagger graph from four dependencies: the Bus, a
 * GetOrdersRequest, a ServerGetOrdersMapper and an OrderPersister. Linking happens in two steps.
 * attach requests each binding by its fully qualified key and stores it in a field, then
 * getDependencies adds those same fields to the set used to validate the graph. get runs only
 * afterwards: it resolves all four bindings in order and hands the values to
 * InteractorsModule.provideGetOrdersInteractor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister;
import com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper;
import com.torravio.valviro.core.interactors.GetOrdersInteractor;
import com.torravio.valviro.core.server.requests.GetOrdersRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetOrdersInteractorProvidesAdapter extends ProvidesBinding<GetOrdersInteractor> implements Provider<GetOrdersInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetOrdersRequest> getOrdersRequest;
  private Binding<ServerGetOrdersMapper> serverGetOrdersMapper;
  /**
   * The only adapter among these that requests the OrderPersister key; like the other fields, it
   * is null until attach runs.
   */
  private Binding<OrderPersister> orderPersister;

  public InteractorsModule$$ModuleAdapter$ProvideGetOrdersInteractorProvidesAdapter(InteractorsModule module) {
    // Provided key, singleton flag, module and method name, in that order. With false, nothing is
    // cached here, so every get builds a new interactor through the module.
    super("com.torravio.valviro.core.interactors.GetOrdersInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetOrdersInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    getOrdersRequest = (Binding<GetOrdersRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetOrdersRequest", InteractorsModule.class, getClass().getClassLoader());
    serverGetOrdersMapper = (Binding<ServerGetOrdersMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper", InteractorsModule.class, getClass().getClassLoader());
    orderPersister = (Binding<OrderPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(getOrdersRequest);
    getBindings.add(serverGetOrdersMapper);
    // Leaving a binding out of this set would hide it from graph validation, so a missing binding
    // would only fail when get runs.
    getBindings.add(orderPersister);
  }

  @Override 
  public GetOrdersInteractor get() {
    // All four dependencies are resolved before the module method is invoked, so an exception from
    // any one of them means no interactor is returned.
    return module.provideGetOrdersInteractor(bus.get(), getOrdersRequest.get(), serverGetOrdersMapper.get(), orderPersister.get());
  }
}
