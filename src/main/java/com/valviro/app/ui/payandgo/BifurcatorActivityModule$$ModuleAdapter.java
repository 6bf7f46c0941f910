/*
 * Registers BifurcatorActivityModule with Dagger's object graph. BifurcatorActivity is its only
 * injection target, with no static injections or included modules. Its flags mark it complete and
 * not a library module.
 */
package com.valviro.app.ui.payandgo;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link BifurcatorActivityModule}.
 */
public final class BifurcatorActivityModule$$ModuleAdapter extends ModuleAdapter<BifurcatorActivityModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.payandgo.BifurcatorActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BifurcatorActivityModule$$ModuleAdapter() {
    super(BifurcatorActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, false /*library*/);
  }
}
