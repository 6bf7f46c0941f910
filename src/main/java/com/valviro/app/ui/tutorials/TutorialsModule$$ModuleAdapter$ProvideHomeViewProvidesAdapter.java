/*
 * Answers requests for the TutorialListView key by calling the module's provideHomeView, which
 * returns the view the module was built with. It has no dependencies of its own, so it needs
 * neither attach nor getDependencies.
 */
package com.valviro.app.ui.tutorials;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for the {@link dagger.Provides} method
 * {@code provideHomeView} in {@link TutorialsModule}.
 */
public final class TutorialsModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter extends ProvidesBinding<TutorialListView>
    implements Provider<TutorialListView> {
  private final TutorialsModule module;

  public TutorialsModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(TutorialsModule module) {
    super("com.valviro.app.ui.tutorials.TutorialListView", false, "com.valviro.app.ui.tutorials.TutorialsModule", "provideHomeView");
    this.module = module;
    // This marks the binding as a library binding, so nothing has to consume it.
    setLibrary(true);
  }

  @Override public TutorialListView get() {
    return module.provideHomeView();
  }
}
