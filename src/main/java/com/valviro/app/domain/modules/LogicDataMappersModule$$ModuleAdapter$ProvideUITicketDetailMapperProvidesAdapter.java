/*
 * Dagger binding for UITicketDetailMapper, whose provider method needs a BrandsPersister. attach
 * looks up that dependency's binding, getDependencies reports it to the graph, and get feeds its
 * value into provideUITicketDetailMapper, so attach must run before get.
 */
package com.valviro.app.domain.modules;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding @Provides} method's binding.
 */
public final class LogicDataMappersModule$$ModuleAdapter$ProvideUITicketDetailMapperProvidesAdapter extends ProvidesBinding<UITicketDetailMapper> implements Provider<UITicketDetailMapper> {
  private final LogicDataMappersModule module;
  /**
   * Null until attach runs. get dereferences it, so calling get on an unlinked binding throws.
   */
  private Binding<BrandsPersister> brandsPersister;

  public LogicDataMappersModule$$ModuleAdapter$ProvideUITicketDetailMapperProvidesAdapter(LogicDataMappersModule module) {
    super("com.torravio.valviro.core.domain.mappers.UITicketDetailMapper", true, "com.valviro.app.domain.modules.LogicDataMappersModule", "provideUITicketDetailMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Requests the binding by its key string; the unchecked cast assumes the key names
    // BrandsPersister. The module class is passed as the requester, and the class loader is the
    // one that loads this class.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", LogicDataMappersModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing the persister as a get-dependency lets the graph link and check it before this
    // mapper is built.
    getBindings.add(brandsPersister);
  }

  @Override public UITicketDetailMapper get() {
    // Resolves the persister first and passes it to the provider method.
    return module.provideUITicketDetailMapper(brandsPersister.get());
  }
}
