/*
 * Registers AuthorizedModule with Dagger's runtime. The constructor declares that the module
 * injects AuthorizedActivity's members, has no static injections or includes, and is complete and
 * a library module. getBindings adds the module's three provider adapters to the graph under their
 * type keys.
 */
package com.valviro.app.ui.authorized;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for AuthorizedModule.
 */
public final class AuthorizedModule$$ModuleAdapter extends ModuleAdapter<AuthorizedModule> {
  /**
   * The "members/" prefix selects the key for injecting AuthorizedActivity's fields, rather than
   * constructing the activity.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authorized.AuthorizedActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public AuthorizedModule$$ModuleAdapter() {
    super(AuthorizedModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, AuthorizedModule module) {
    // Each key must match the key that its adapter passes to super, or lookups by
    // AuthorizedPresenter, AuthorizedForm and AuthorizedView would not find these adapters.
    map.contributeProvidesBinding("com.valviro.app.ui.authorized.AuthorizedPresenter", new AuthorizedModule$$ModuleAdapter$ProvideAuthorizedPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authorized.AuthorizedForm", new AuthorizedModule$$ModuleAdapter$ProvideAuthorizedFormProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authorized.AuthorizedView", new AuthorizedModule$$ModuleAdapter$ProvideAuthorizedViewProvidesAdapter(module));
  }
}
