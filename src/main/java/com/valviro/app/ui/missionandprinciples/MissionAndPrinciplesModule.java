/*
 * Extends the activity graph with a presenter for the mission and principles screen. The module
 * keeps the view it was built with. providePresenter pairs that view with the Bus,
 * InteractorExecutor and MissionAndPrinciplesInteractor taken from the graph it adds to.
 */
package com.valviro.app.ui.missionandprinciples;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MissionAndPrinciplesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, injects = {
    MissionAndPrinciplesActivity.class, MissionAndPrinciplesFragment.class
}) public class MissionAndPrinciplesModule {
  // Each presenter this module provides reports to this same view.
  private MissionAndPrinciplesView missionAndPrinciplesView;

  public MissionAndPrinciplesModule(MissionAndPrinciplesView missionAndPrinciplesView) {
    this.missionAndPrinciplesView = missionAndPrinciplesView;
  }

  @Provides MissionAndPrinciplesPresenter providePresenter(Bus bus,
      InteractorExecutor interactorExecutor,
      MissionAndPrinciplesInteractor missionAndPrinciplesInteractor) {
    return new MissionAndPrinciplesPresenter(bus, missionAndPrinciplesView, interactorExecutor,
        missionAndPrinciplesInteractor);
  }
}
