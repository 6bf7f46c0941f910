/*
 * Otto subscriber held by PromosBasicPresenter while it is resumed; it writes campaign load
 * results into the presenter.
 */
package com.valviro.app.ui.promos;

import com.torravio.valviro.core.interactors.events.LoadCampaignsEvent;
import com.squareup.otto.Subscribe;

class PromosBasicPresenter$1 {
    final PromosBasicPresenter presenter;

    PromosBasicPresenter$1(PromosBasicPresenter promosBasicPresenter) {
        this.presenter = promosBasicPresenter;
    }

    @Subscribe
    public void loadedPromos(LoadCampaignsEvent loadCampaignsEvent) {
        // On success with campaigns, it maps them into presenter.campaigns and publishes them.
        // Success with null campaigns leaves the old list untouched and publishes nothing. Any
        // failure goes to reportServerError.
        if (loadCampaignsEvent.getResponse().isSuccess()) {
            if (loadCampaignsEvent.getCampaigns() != null) {
                this.presenter.campaigns = this.presenter.uiCampaignsMapper.mapCampaignsFromModel(loadCampaignsEvent.getCampaigns());
                this.presenter.publishPromos();
                return;
            }
            return;
        }
        this.presenter.reportServerError(loadCampaignsEvent);
    }
}
