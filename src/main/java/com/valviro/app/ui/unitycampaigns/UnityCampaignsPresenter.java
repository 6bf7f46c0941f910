/*
 * Holds the screen's campaign list and turns it into thumbnails for the view. Campaigns come
 * either from setCampaigns or from loadUnityCampaigns, which runs the interactor on the executor.
 * That result arrives as a LoadUnityCampaignsEvent on the Otto bus, which is only received while
 * registered between onResume and onPause. Either route replaces the list and pushes mapped
 * thumbnails to the view, and getCampaign reads the same list.
 */
package com.valviro.app.ui.unitycampaigns;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.promos.PromosView;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.LoadUnityCampaignsEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class UnityCampaignsPresenter extends ServerPresenter {

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GetUnityCampaignsInteractor getUnityCampaignsInteractor;
  private PromosView unityCampaignsView;
  private UICampaignsMapper uiCampaignsMapper;

  /**
   * Starts empty, so getCampaign before any load throws IndexOutOfBoundsException. The list is
   * replaced whole, never appended to.
   */
  private List<UICampaignData> campaigns = new ArrayList<>();

  public UnityCampaignsPresenter(Bus bus, InteractorExecutor interactorExecutor, GetUnityCampaignsInteractor getUnityCampaignsInteractor,
      PromosView unityCampaignsView, UICampaignsMapper uiCampaignsMapper) {
    super(unityCampaignsView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getUnityCampaignsInteractor = getUnityCampaignsInteractor;
    this.unityCampaignsView = unityCampaignsView;
    this.uiCampaignsMapper = uiCampaignsMapper;
  }

  @Override public void onResume() {
    bus.register(this);
  }

  public void loadUnityCampaigns(String unityIdHash){
    // The hash is set before execute so the interactor has it when the executor runs it.
    getUnityCampaignsInteractor.setUnityIdHash(unityIdHash);
    interactorExecutor.execute(getUnityCampaignsInteractor);
  }

  @Subscribe
  public void loadedPromos(LoadUnityCampaignsEvent loadUnityCampaignsEvent) {
    // A success with null campaigns leaves the list and view unchanged; a failure goes to
    // reportServerError.
    if (loadUnityCampaignsEvent.getResponse().isSuccess()) {
      if (loadUnityCampaignsEvent.getCampaigns() != null) {
        campaigns = uiCampaignsMapper.mapPromoCampaignsFromModel(loadUnityCampaignsEvent.getCampaigns());
        loadPromos();
      }
    } else {
      reportServerError(loadUnityCampaignsEvent);
    }
  }

  private void loadPromos() {
    if (unityCampaignsView != null) {
      unityCampaignsView.promosLoaded(obtainPromosThumbnail(campaigns));
    }
  }

  private List<PromotionThumbnail> obtainPromosThumbnail(List<UICampaignData> campaignData) {
    return uiCampaignsMapper.uiPromosFromUI(campaignData);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  public UICampaignData getCampaign(int position) {
    return campaigns.get(position);
  }

  /**
   * The caller's list is stored as given and pushed to the view at once.
   */
  public void setCampaigns(ArrayList<UICampaignData> campaigns) {
    this.campaigns = campaigns;
    loadPromos();
  }
}
