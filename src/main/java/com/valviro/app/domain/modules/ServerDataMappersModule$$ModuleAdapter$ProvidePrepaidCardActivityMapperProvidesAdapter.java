/*
 * Builds the singleton ServerPrepaidCardActivityMapper for a Dagger 1 graph. Once the adapter is
 * linked, it holds the BrandsPersister binding, which must come from another module because this
 * one provides none. get hands that binding's value to
 * ServerDataMappersModule.providePrepaidCardActivityMapper.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ServerDataMappersModule$$ModuleAdapter$ProvidePrepaidCardActivityMapperProvidesAdapter extends ProvidesBinding<ServerPrepaidCardActivityMapper> implements Provider<ServerPrepaidCardActivityMapper> {
  private final ServerDataMappersModule module;
  private Binding<BrandsPersister> brandsPersister;

  public ServerDataMappersModule$$ModuleAdapter$ProvidePrepaidCardActivityMapperProvidesAdapter(ServerDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper", true, "com.valviro.app.domain.modules.ServerDataMappersModule", "providePrepaidCardActivityMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // requestBinding returns null while no binding for the key has been contributed yet, and the
    // linker then runs attach again, so this field is only usable after linking finishes.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", ServerDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing the binding here lets graph validation and cycle checks see the edge to
    // BrandsPersister.
    getBindings.add(brandsPersister);
  }

  @Override public ServerPrepaidCardActivityMapper get() {
    return module.providePrepaidCardActivityMapper(brandsPersister.get());
  }
}
