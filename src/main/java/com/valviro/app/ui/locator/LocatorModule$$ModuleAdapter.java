/*
 * Tells the Dagger 1 graph what LocatorModule contributes. getBindings registers one adapter per
 * provider method under the same key strings the adapters request from each other, and all of them
 * share the module instance passed in.
 */
package com.valviro.app.ui.locator;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by {@link LocatorModule}.
 */
public final class LocatorModule$$ModuleAdapter extends ModuleAdapter<LocatorModule> {
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  /**
   * Member-injection keys for the three activities listed in the module's injects; the graph
   * accepts injecting those classes through this module.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.valviro.app.ui.locator.BrandLocatorActivity",
      "members/com.valviro.app.ui.locator.LocatorActivity",
      "members/com.valviro.app.ui.locator.UnityLocatorActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  public LocatorModule$$ModuleAdapter() {
    // These flags mirror the annotation: not overriding, complete (the default) and library, with
    // no included modules or static injections.
    super(LocatorModule.class, INJECTS, STATIC_INJECTIONS, false  /*overrides*/, INCLUDES, true  /*complete*/, true  /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, LocatorModule module) {
    // Each key here must equal the string a sibling adapter passes to requestBinding; for example,
    // the presenter's requests for LocatorView and LocatorInteractorsDelegate are met by the next
    // two registrations.
    map.contributeProvidesBinding("com.valviro.app.ui.locator.LocatorPresenter", new LocatorModule$$ModuleAdapter$ProvideLocatorPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.locator.LocatorView", new LocatorModule$$ModuleAdapter$ProvideLocatorViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.locator.LocatorInteractorsDelegate", new LocatorModule$$ModuleAdapter$ProvideInteractorsDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.locator.LocatorActivityDelegate", new LocatorModule$$ModuleAdapter$ProvideLocatorActivityDelegateProvidesAdapter(module));
  }
}
