/*
 * Registers AuthorizedListModule with Dagger: it names the two classes whose members the module
 * can inject, creates the module instance, and contributes a provides binding for the presenter
 * and one for the view, both wrapping the same module object.
 */
package com.valviro.app.ui.authorizedlist;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Module adapter for {@link AuthorizedListModule}.
 */
public final class AuthorizedListModule$$ModuleAdapter extends ModuleAdapter<AuthorizedListModule> {
  /** Member-injection keys of the types this module injects. */
  private static final String[] INJECTS = { 
      "members/com.valviro.app.ui.authorizedlist.AuthorizedListActivity", 
      "members/com.valviro.app.ui.authorizedlist.AuthorizedListFragment", 
  };

  /** The types of {@code @Inject}-annotated static fields. */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /** Modules included by this module. */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * No static injections or included modules are passed, matching the empty arrays above.
   */
  public AuthorizedListModule$$ModuleAdapter() {
    super(AuthorizedListModule.class, INJECTS, STATIC_INJECTIONS, 
        false, INCLUDES, true, true);
  }

  @Override public AuthorizedListModule newModule() {
    return new AuthorizedListModule();
  }

  /**
   * Keys are class-name strings and must equal the keys the provides adapters request, such as the
   * view key that the presenter binding asks for.
   */
  @Override public void getBindings(BindingsGroup map, AuthorizedListModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.authorizedlist.AuthorizedListPresenter", new AuthorizedListModule$$ModuleAdapter$ProvideAuthorizedPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authorizedlist.AuthorizedListView", new AuthorizedListModule$$ModuleAdapter$ProvideAuthorizedListViewProvidesAdapter(module));
  }
}
