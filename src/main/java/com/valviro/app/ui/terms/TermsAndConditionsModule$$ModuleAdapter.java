/*
 * Registers TermsAndConditionsModule with Dagger. The terms activity is its only members-injection
 * entry point, and the module is complete but not a library.
 */
package com.valviro.app.ui.terms;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugs them into the graph as needed.
 */
public final class TermsAndConditionsModule$$ModuleAdapter extends ModuleAdapter<TermsAndConditionsModule> {
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.terms.TermsAndConditionsActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public TermsAndConditionsModule$$ModuleAdapter() {
    super(TermsAndConditionsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, TermsAndConditionsModule module) {
    // Adds the presenter binding under its class-name key, wrapping the given module instance so
    // the view the module was built with reaches the presenter.
    map.contributeProvidesBinding("com.valviro.app.ui.terms.TermsAndConditionsPresenter", new TermsAndConditionsModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
  }
}
