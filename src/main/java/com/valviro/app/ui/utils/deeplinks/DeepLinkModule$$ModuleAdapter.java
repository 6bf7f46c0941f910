/*
 * Registers the module's single provides binding under the DeepLinkPresenter key and declares
 * DeepLinkActivity as the only members-injection entry point, with no static injections or
 * included modules.
 */
package com.valviro.app.ui.utils.deeplinks;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Module Adapter for {@link DeepLinkModule} binding
 */
public final class DeepLinkModule$$ModuleAdapter extends ModuleAdapter<DeepLinkModule> {
  private static final String[] INJECTS = new String[] { "members/com.valviro.app.ui.utils.deeplinks.DeepLinkActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {};

  private static final Class<?>[] INCLUDES = new Class<?>[] {};

  public DeepLinkModule$$ModuleAdapter() {
    // The second-to-last false mirrors complete = false on the module.
    super(DeepLinkModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public void getBindings(BindingsGroup map, DeepLinkModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.utils.deeplinks.DeepLinkPresenter",
        new DeepLinkModule$$ModuleAdapter$ProvideDeepLinkPresenterProvidesAdapter(module));
  }
}
