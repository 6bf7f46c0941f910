/*
 * Answers requests for TutorialsListPresenter by calling the module's provideTutorialPresenter.
 * attach resolves the ThemeSelectorBuilder and TutorialListView bindings by key. getDependencies
 * reports both as provision dependencies so the graph can check them. get fetches a value from
 * each and passes them on.
 */
package com.valviro.app.ui.tutorials;

import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for the {@link dagger.Provides} method
 * {@code provideTutorialPresenter} in {@link TutorialsModule}.
 */
public final class TutorialsModule$$ModuleAdapter$ProvideTutorialPresenterProvidesAdapter extends ProvidesBinding<TutorialsListPresenter>
    implements Provider<TutorialsListPresenter> {
  private final TutorialsModule module;
  /**
   * This stays null until attach runs; get relies on attach having been called.
   */
  private Binding<ThemeSelectorBuilder> themeSelectorBuilder;
  private Binding<TutorialListView> tutorialListView;

  public TutorialsModule$$ModuleAdapter$ProvideTutorialPresenterProvidesAdapter(TutorialsModule module) {
    super("com.valviro.app.ui.tutorials.TutorialsListPresenter", false, "com.valviro.app.ui.tutorials.TutorialsModule", "provideTutorialPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    themeSelectorBuilder = (Binding<ThemeSelectorBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder", TutorialsModule.class, getClass().getClassLoader());
    // This key matches the one TutorialsModule$$ModuleAdapter registers for provideHomeView, so
    // the view comes from the same module instance.
    tutorialListView = (Binding<TutorialListView>) linker.requestBinding("com.valviro.app.ui.tutorials.TutorialListView", TutorialsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the provision set because their values are fetched through get() when the
    // presenter is built.
    getBindings.add(themeSelectorBuilder);
    getBindings.add(tutorialListView);
  }

  @Override public TutorialsListPresenter get() {
    // Both dependencies are fetched on every call, and the module builds a new presenter each
    // time.
    return module.provideTutorialPresenter(themeSelectorBuilder.get(), tutorialListView.get());
  }
}
