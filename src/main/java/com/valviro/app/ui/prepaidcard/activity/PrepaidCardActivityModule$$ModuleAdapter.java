/*
 * Dagger manifest for PrepaidCardActivityModule. It declares that the module injects
 * PrepaidCardActivity and registers one provides-binding for the presenter, under the presenter's
 * type key.
 */
package com.valviro.app.ui.prepaidcard.activity;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link PrepaidCardActivityModule}.
 */
public final class PrepaidCardActivityModule$$ModuleAdapter extends ModuleAdapter<PrepaidCardActivityModule> {
  /**
   * The only injection target, written as a members key.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PrepaidCardActivityModule$$ModuleAdapter() {
    super(PrepaidCardActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PrepaidCardActivityModule module) {
    // Each module instance gets its own adapter, so the presenter it produces is tied to that
    // module's view.
    map.contributeProvidesBinding("com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivityPresenter", new PrepaidCardActivityModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter(module));
  }
}
