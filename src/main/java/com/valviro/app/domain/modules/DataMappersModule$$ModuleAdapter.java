/*
 * Describes DataMappersModule to Dagger's runtime. It injects nothing and declares no static
 * injections. INCLUDES pulls in the logic, server and persistence mapper modules, and newModule
 * builds a fresh module instance.
 */
package com.valviro.app.domain.modules;

import dagger.internal.ModuleAdapter;

/**
 * Adapter that lets Dagger create this module and read its configuration.
 */
public final class DataMappersModule$$ModuleAdapter extends ModuleAdapter<DataMappersModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      LogicDataMappersModule.class,
      ServerDataMappersModule.class,
      PersistDataMappersModule.class,
  };

  /**
   * The flags mark the module as not overriding other bindings, not self-contained for its
   * dependencies, and a library whose bindings may go unused.
   */
  public DataMappersModule$$ModuleAdapter() {
    super(DataMappersModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public DataMappersModule newModule() {
    return new DataMappersModule();
  }
}
