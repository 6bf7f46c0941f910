/*
 * Supplies a GetUnityOrderInfoInteractor to the Dagger graph. It resolves the Otto bus, a
 * GetUnityOrderInfoRequest and a ServerUnityOrderInfoMapper through the linker and passes them to
 * provideGetUnityOrderInfoInteractor. The fields are null until attach has run, so the linker must
 * attach this binding before get() or getDependencies is used.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper;
import com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor;
import com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter2 extends ProvidesBinding<GetUnityOrderInfoInteractor> implements Provider<GetUnityOrderInfoInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetUnityOrderInfoRequest> request;
  private Binding<ServerUnityOrderInfoMapper> serverUnityOrderInfoMapper;

  public InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter2(
      InteractorsModule module) {
    // The first string is the lookup key, the plain class name of GetUnityOrderInfoInteractor.
    // false leaves it unscoped, so every get() produces the interactor through the module again.
    super("com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor", false, "com.valviro.app.data.InteractorsModule", "provideUnityCampaignsInteractor");
    this.module = module;
    // The library flag excludes this binding from the unused-binding check during full graph
    // validation.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The unchecked cast relies on the key naming GetUnityOrderInfoRequest exactly. Changing the
    // type or the string alone breaks the match.
    request = (Binding<GetUnityOrderInfoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest", InteractorsModule.class, getClass().getClassLoader());
    serverUnityOrderInfoMapper = (Binding<ServerUnityOrderInfoMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reports the three bindings that get() reads, in the same order as attach.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverUnityOrderInfoMapper);
  }

  @Override
  public GetUnityOrderInfoInteractor get() {
    // Each dependency is resolved on every call, then passed in the parameter order that the
    // module method expects.
    return module.provideGetUnityOrderInfoInteractor(bus.get(), request.get(), serverUnityOrderInfoMapper.get());
  }
}
