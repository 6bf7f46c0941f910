/*
 * Supplies a GetUnityOrderDishesMenuInteractor to the Dagger graph from three linked bindings: the
 * Otto bus, a GetUnityOrderDishesMenuRequest and a ServerUnityOrderDishesMenuMapper. attach must
 * run first to fill the fields. getDependencies then exposes the same three bindings for
 * validation, and get() builds the interactor from them.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter3 extends ProvidesBinding<GetUnityOrderDishesMenuInteractor> implements Provider<GetUnityOrderDishesMenuInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetUnityOrderDishesMenuRequest> request;
  private Binding<ServerUnityOrderDishesMenuMapper> serverUnityOrderDishesMenuMapper;

  public InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter3(
      InteractorsModule module) {
    // The key string is the plain class name of GetUnityOrderDishesMenuInteractor, so consumers
    // that ask for that type unqualified resolve to this binding. false keeps it unscoped, with no
    // cached instance.
    super("com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor", false, "com.valviro.app.data.InteractorsModule", "provideUnityCampaignsInteractor");
    this.module = module;
    // As a library binding, it raises no unused-binding error when no injection point requests it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The request and the mapper below are both requested by plain class name, without a qualifier
    // annotation.
    request = (Binding<GetUnityOrderDishesMenuRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest", InteractorsModule.class, getClass().getClassLoader());
    serverUnityOrderDishesMenuMapper = (Binding<ServerUnityOrderDishesMenuMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each binding listed here must be non-null, which holds only once attach has run.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverUnityOrderDishesMenuMapper);
  }

  @Override
  public GetUnityOrderDishesMenuInteractor get() {
    // A new call into the module happens on every get(). The bus, the request and the mapper are
    // resolved in that order to match its parameters.
    return module.provideGetUnityOrderDishesMenuInteractor(bus.get(), request.get(), serverUnityOrderDishesMenuMapper.get());
  }
}
