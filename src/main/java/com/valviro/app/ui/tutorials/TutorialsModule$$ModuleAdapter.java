/*
 * Registers TutorialsModule's two provider bindings under their string keys and declares which
 * types the module can inject. The INJECTS entry is the members key of TutorialListActivity, which
 * matches its inject adapter. The module has no static injections and includes no other modules.
 */
package com.valviro.app.ui.tutorials;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Contributes the {@linkplain BindingsGroup bindings} provided by
 * {@link TutorialsModule}.
 */
public final class TutorialsModule$$ModuleAdapter extends ModuleAdapter<TutorialsModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.tutorials.TutorialListActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public TutorialsModule$$ModuleAdapter() {
    // Passing false for overrides means these bindings do not replace other bindings with the same
    // keys.
    super(TutorialsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, TutorialsModule module) {
    // The view binding is registered under the same key the presenter binding requests in attach,
    // which links the two.
    map.contributeProvidesBinding("com.valviro.app.ui.tutorials.TutorialListView", new TutorialsModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.tutorials.TutorialsListPresenter", new TutorialsModule$$ModuleAdapter$ProvideTutorialPresenterProvidesAdapter(module));
  }
}
