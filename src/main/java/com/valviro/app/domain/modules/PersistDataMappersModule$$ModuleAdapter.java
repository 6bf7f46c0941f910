/*
 * Describes PersistDataMappersModule to the Dagger runtime. It declares the module's flags,
 * creates a module when the graph is not given one, and registers one binding adapter per provider
 * method. All eight adapters receive the same module instance, so every get() call ends up in that
 * one object.
 */
package com.valviro.app.domain.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of methods supporting the dependency injection module {@link com.valviro.app.domain.modules.PersistDataMappersModule}.
 */
public final class PersistDataMappersModule$$ModuleAdapter extends ModuleAdapter<PersistDataMappersModule> {
  /**
   * These arrays are empty because the module declares no injection entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PersistDataMappersModule$$ModuleAdapter() {
    // Arguments in order are: module class, entry points, static injections, overrides=false,
    // includes, complete=false, library=true. The last two match the @Module annotation on the
    // module.
    super(PersistDataMappersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PersistDataMappersModule newModule() {
    // This is called when the graph needs a fresh module instance rather than one passed in by the
    // caller. It relies on the module's no-argument constructor.
    return new PersistDataMappersModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PersistDataMappersModule module) {
    // Each key is the mapper's full type name, which is how other bindings and injection points
    // find it.
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistentCampaignMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistentCampaignsMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistentEuroVIPSBillMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistenceUserMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceUserMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistenceAlertMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceAlertMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistentBrandMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistentBrandMapperProvidesAdapter(module));
    // This is the only adapter with dependencies. Its inputs are resolved later by the linker
    // rather than here, so their position in this list does not matter.
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceOrderMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistenceProductMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceProductMapperProvidesAdapter(module));
    // The Adapter2 suffix separates this class from the favourite-order adapter, since both back a
    // method named providePersistenceOrderMapper.
    map.contributeProvidesBinding("com.valviro.app.domain.mappers.PersistenceOrderMapper", new PersistDataMappersModule$$ModuleAdapter$ProvidePersistenceOrderMapperProvidesAdapter2(module));
  }
}
