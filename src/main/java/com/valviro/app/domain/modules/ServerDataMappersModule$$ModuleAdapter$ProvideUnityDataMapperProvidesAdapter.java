/*
 * Provides the singleton ServerUnityDataMapper, which four other adapters in this module request,
 * from UnityPersister and BrandsPersister bindings that ServerDataMappersModule does not itself
 * provide. attach resolves both bindings, getDependencies exposes them so graph validation can
 * check they exist, and get builds the mapper through provideUnityDataMapper.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvideUnityDataMapperProvidesAdapter extends ProvidesBinding<ServerUnityDataMapper> implements Provider<ServerUnityDataMapper> {
  private final ServerDataMappersModule module;
  private Binding<UnityPersister> unityPersister;
  private Binding<BrandsPersister> brandsPersister;

  public ServerDataMappersModule$$ModuleAdapter$ProvideUnityDataMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "provideUnityDataMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    unityPersister = (Binding<UnityPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", ServerDataMappersModule.class, getClass().getClassLoader());
    // The prepaid-card adapter requests BrandsPersister too, and the linker hands both the same
    // binding for that key.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", ServerDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(unityPersister);
    getBindings.add(brandsPersister);
  }

  @Override public ServerUnityDataMapper get() {
    // Because this binding is scoped as a singleton, every mapper that depends on
    // ServerUnityDataMapper shares the instance built here.
    return module.provideUnityDataMapper(unityPersister.get(), brandsPersister.get());
  }
}
