/*
 * Registers VIPSActivityModule with Dagger 1. It lists the injection target, creates the module
 * instance itself, and contributes one provides binding per @Provides method, namely the presenter
 * and the view.
 */
package com.valviro.app.ui.vipsactivity;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link VIPSActivityModule}.
 */
public final class VIPSActivityModule$$ModuleAdapter extends ModuleAdapter<VIPSActivityModule> {
  /**
   * Members key of VIPSActivity, matching injects in the module annotation.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.vipsactivity.VIPSActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public VIPSActivityModule$$ModuleAdapter() {
    // Flags in order are overrides=false, complete=true and library=true, mirroring the @Module
    // attributes.
    super(VIPSActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * The module has a no-argument constructor, so the framework can create it without the caller
   * supplying an instance.
   */
  @Override
  public VIPSActivityModule newModule() {
    return new VIPSActivityModule();
  }

  /**
   * Each key string must equal the key used by requesters, for example the presenter key the
   * activity's members binding asks for.
   */
  @Override
  public void getBindings(BindingsGroup map, VIPSActivityModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.vipsactivity.VIPSActivityPresenter", new VIPSActivityModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.vipsactivity.VIPSActivityView", new VIPSActivityModule$$ModuleAdapter$ProvideVIPSActivityViewProvidesAdapter(module));
  }
}
