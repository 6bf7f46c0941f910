/*
 * Dagger module for the tutorial list screen, holding the view it was constructed with. It
 * provides that view and a presenter bound to the view from the graph.
 */
package com.valviro.app.ui.tutorials;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;

import dagger.Module;
import dagger.Provides;

/**
 * ThemeSelectorBuilder is not provided here, so it has to be resolvable from the graph that this
 * module is added to.
 */
@Module(
    injects = {
        TutorialListActivity.class,
    },
    addsTo = ActivityModule.class,
    library = true
)
public class TutorialsModule {

  // This holds the activity passed in by getModules; provideHomeView returns this same object.
  private TutorialListView tutorialListFragmentView;

  public TutorialsModule(TutorialListView tutorialListFragmentView) {
    this.tutorialListFragmentView = tutorialListFragmentView;
  }

  @Provides TutorialListView provideHomeView() {
    return this.tutorialListFragmentView;
  }

  // Each call creates a new presenter that uses the injected view.
  @Provides TutorialsListPresenter provideTutorialPresenter(ThemeSelectorBuilder themeSelectorBuilder,
      TutorialListView tutorialListView) {

    return new TutorialsListPresenter(tutorialListView);
  }
}
