/*
 * Loads the user's promotion campaigns and pushes them to a PromosView as thumbnails.
 * loadCampaigns configures the shared LoadCampaignInteractor and runs it on the executor. The
 * result arrives as a LoadCampaignsEvent on the Otto bus, where the listener registered in
 * onResume maps it into campaigns and calls publishPromos. The lookup methods read that campaigns
 * list, so they return null until a load has succeeded.
 */
package com.valviro.app.ui.promos;

import android.util.Log;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for loading your promotions list
 */

public class PromosBasicPresenter extends ServerPresenter {
  //Logging
  static private final String TAG = PromosBasicPresenter.class.getSimpleName();

  /**
   * The same view is passed to the superclass; publishPromos and reversePromos skip their call
   * when it is null.
   */
  public PromosView promosView;
  //Injected modules
  protected Bus bus3;
  protected InteractorExecutor interactorExecutor;
  protected LoadCampaignInteractor loadCampaignInteractor;
  protected StringPreference userIdPreference;
  //Promos
  protected List<UICampaignData> campaigns = new ArrayList<>();
  protected UICampaignsMapper uiCampaignsMapper;
  /**
   * An empty or null list means no brand filter is sent to the interactor.
   */
  private List<String> brandFilters = new ArrayList<>();
  private String countryUnity;
  /**
   * The subscriber object registered with bus3. onPause unregisters this same instance, so it
   * expects an earlier onResume.
   */
  private Object busListener;
  private final SessionManager sessionManager;

  //region Dependency injection
  @Inject public PromosBasicPresenter(Bus bus, InteractorExecutor interactorExecutor,
      LoadCampaignInteractor loadCampaignInteractor,
      @UserId StringPreference userIdLongPreference, PromosView promosView,
      UICampaignsMapper uiCampaignsMapper, SessionManager sessionManager) {
    //Pass view to basic presenter view
    super(promosView);
    //Save injected objects
    this.bus3 = bus;
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.promosView = promosView;
    this.loadCampaignInteractor = loadCampaignInteractor;
    this.userIdPreference = userIdLongPreference;
    this.uiCampaignsMapper = uiCampaignsMapper;
    this.sessionManager = sessionManager;
  }
  //endregion

  //region Fragment life cycle
  @Override public void onResume() {
    // A new subscriber is created on every resume before it is registered, and onPause removes it,
    // so events are handled only while resumed.
    registerBusListener();
    bus3.register(busListener);
  }

  private void registerBusListener() {
    busListener = new PromosBasicPresenter$1(this);
  }

  protected void setBrandFilters(List<String> brandFilters) {
    this.brandFilters = brandFilters;
  }

  protected void setCountryUnity(String countryUnity) {
    this.countryUnity = countryUnity;
  }

  @Override public void onPause() {
    bus3.unregister(busListener);
  }

  public void loadCampaigns() {
    // The user id is read on every call, so a change to the preference takes effect on the next
    // load.
    loadCampaignInteractor.setUserId(userIdPreference.get());

    // For example, an empty filter list skips setBrandFilters entirely, the same as null.
    if (brandFilters != null && !brandFilters.isEmpty()) {
      loadCampaignInteractor.setBrandFilters(brandFilters);
    }
    if (countryUnity != null) {
      loadCampaignInteractor.setCountryUnity(countryUnity);
    }
    //Execute interactor to get promos
    interactorExecutor.execute(loadCampaignInteractor);
  }

  protected void publishPromos() {
    if (promosView != null) {
      promosView.promosLoaded(mapToThumbnails(campaigns));
    }
  }

  protected void reversePromos() {
    if (promosView != null) {
      promosView.reversePromosOrder();
    }
  }
  //endregion

  public UICampaignData loadPromoFromCampaignCode(String campaignCode) {
    // Linear scan that returns the first campaign whose code equals the argument, or null when
    // none matches or nothing has loaded yet.
    for (UICampaignData campaignData : campaigns) {
      if (campaignData.getCampaignCode().equals(campaignCode)) {
        return campaignData;
      }
    }
    return null;
  }

  //region Mapper UI
  protected List<PromotionThumbnail> mapToThumbnails(List<UICampaignData> campaigns) {
    // Conversion is delegated to the mapper, so the thumbnail contents depend entirely on it.
    return uiCampaignsMapper.uiPromosFromUI(campaigns);
  }

  protected UICampaignData findCampaignForThumbnail(PromotionThumbnail thumbnail) {

    for (UICampaignData campaignData : campaigns) {
      // Matches on promo id rather than campaign code; the first match is logged and returned, and
      // null is returned otherwise.
      if (campaignData.getPromoId().equals(thumbnail.getPromoId())) {
        Log.d(TAG,
            "Campaign Promo id: " + campaignData.getPromoId() + " || Promo id: " + thumbnail
                .getPromoId());

        return campaignData;
      }
    }

    return null;
  }
  //endregion
}
