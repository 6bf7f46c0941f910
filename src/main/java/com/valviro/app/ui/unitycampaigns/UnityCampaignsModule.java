/*
 * Dagger 1 module, added onto ActivityModule's graph, that binds PromosView to the instance given
 * at construction. It builds the presenter from the bus, executor, interactor, mapper and that
 * view.
 */
package com.valviro.app.ui.unitycampaigns;

import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.promos.PromosView;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = {
        UnityCampaignsActivity.class
    },
    library = true
)
public class UnityCampaignsModule {

  // The activity passes itself in through getModules.
  private PromosView promosView;

  public UnityCampaignsModule(PromosView promosView) {
    this.promosView = promosView;
  }

  // The promosView argument comes from provideHomeView, so it is the same object as the field.
  @Provides UnityCampaignsPresenter provideCampaignPresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetUnityCampaignsInteractor getUnityCampaignsInteractor, PromosView promosView,
      UICampaignsMapper uiCampaignsMapper) {
    return new UnityCampaignsPresenter(bus, interactorExecutor, getUnityCampaignsInteractor, promosView, uiCampaignsMapper);
  }

  @Provides PromosView provideHomeView() {
    return promosView;
  }
}
