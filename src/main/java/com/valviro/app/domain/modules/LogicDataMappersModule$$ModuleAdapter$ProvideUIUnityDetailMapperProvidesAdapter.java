/*
 * Supplies UIUnityDetailMapper through provideUIUnityDetailMapper, which takes a BrandsPersister.
 * The linker calls attach to resolve that binding and getDependencies to record it. Only after
 * that can get pull the persister and build the mapper.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUIUnityDetailMapperProvidesAdapter extends ProvidesBinding<UIUnityDetailMapper> implements Provider<UIUnityDetailMapper> {
  private final LogicDataMappersModule module;
  /**
   * Assigned in attach; it stays null if linking never happens.
   */
  private Binding<BrandsPersister> brandsPersister;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUIUnityDetailMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUIUnityDetailMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The string key must equal the persister's full type name, or a different binding is found or
    // linking fails. The cast is unchecked.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", LogicDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is added to injectMembersBindings because the persister is only needed as a
    // constructor argument.
    getBindings.add(brandsPersister);
  }

  @Override public UIUnityDetailMapper get() {
    // The persister binding's get runs on every call here; the singleton flag limits this call to
    // once.
    return module.provideUIUnityDetailMapper(brandsPersister.get());
  }
}
