/*
 * Builds the UI view of campaigns from the core models and shrinks it to promotion thumbnails for
 * lists. Full campaigns from CampaignData go through mapCampaignFromModel, which also converts
 * location coordinates. It works out a PromotionState from the seen flag and the weeks left until
 * the end date. Bare PromoCampaigns get no locations, distance or campaign code, and always the
 * UNKNOWN state. Extending UIEuroVIPSDataMapper gives the same object the EuroVIPS bill mapping as
 * well.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.PromotionState;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UICoordinates;
import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.data.CampaignLocationEntity;
import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.data.PromoCampaign;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UICampaignsMapper extends UIEuroVIPSDataMapper {

  public PromotionThumbnail mapPromoFromModel(UICampaignData campaignData) {
    final PromotionThumbnail promotionThumbnail = new PromotionThumbnail();
    promotionThumbnail.setImageUrl(campaignData.getImageUrl());
    // A campaign without a title shows its description as the title, so the thumbnail title is
    // null only when both are null.
    promotionThumbnail.setTitle(campaignData.getTitle() != null ? campaignData.getTitle()
        : campaignData.getCampaignDescription());
    promotionThumbnail.setState(campaignData.getCampaignState());
    promotionThumbnail.setDescription(campaignData.getCampaignDescription());
    promotionThumbnail.setTerms(campaignData.getTerms());
    promotionThumbnail.setPromoId(campaignData.getPromoId());
    promotionThumbnail.setEndDate(campaignData.getEndDate());
    promotionThumbnail.setDistance(campaignData.getDistance());
    return promotionThumbnail;
  }

  public List<PromotionThumbnail> uiPromosFromUI(List<UICampaignData> campaignDatas) {
    List<PromotionThumbnail> promotionThumbnails = new ArrayList<>(campaignDatas.size());

    for (UICampaignData campaignData : campaignDatas) {
      PromotionThumbnail promotionThumbnail = mapPromoFromModel(campaignData);
      promotionThumbnails.add(promotionThumbnail);
    }

    return promotionThumbnails;
  }

  public List<UICampaignData> mapCampaignsFromModel(List<CampaignData> campaigns) {
    List<UICampaignData> uiCampaignDatas = new ArrayList<>(campaigns.size());

    for (CampaignData campaign : campaigns) {
      UICampaignData campaignData = mapCampaignFromModel(campaign);

      // Skips a campaign equal, by UICampaignData's equals, to one already added, so the first of
      // any duplicates wins and order is kept. contains scans the list each time, so the work
      // grows quadratically with the number of campaigns.
      if (!uiCampaignDatas.contains(campaignData)) {
        uiCampaignDatas.add(campaignData);
      }
    }
    return uiCampaignDatas;
  }

  public List<UICampaignData> mapPromoCampaignsFromModel(List<PromoCampaign> promoCampaigns) {
    List<UICampaignData> uiCampaignDatas = new ArrayList<>(promoCampaigns.size());

    for (PromoCampaign promoCampaign : promoCampaigns) {
      UICampaignData campaignData = mapPromoCampaignFromModel(promoCampaign);
      uiCampaignDatas.add(campaignData);
    }
    return uiCampaignDatas;
  }

  private UICampaignData mapPromoCampaignFromModel(PromoCampaign promoCampaign) {
    UICampaignData campaign = new UICampaignData();
    campaign.setPromoId(promoCampaign.getId());
    campaign.setEndDate(promoCampaign.getEndDate());
    campaign.setStartDate(promoCampaign.getStartDate());
    campaign.setBrand(promoCampaign.getBrand());
    campaign.setImageUrl(promoCampaign.getPicture());
    campaign.setTitle(promoCampaign.getTitle());
    campaign.setCampaignDescription(promoCampaign.getDescription());
    campaign.setTerms(promoCampaign.getTerms());
    // The state is fixed at UNKNOWN here instead of going through getPromotionState.
    campaign.setCampaignState(PromotionState.UNKNOWN);
    return campaign;
  }

  /**
   * Overload for location entities; it maps only the wrapped CampaignData.
   */
  public UICampaignData mapCampaignFromModel(CampaignLocationEntity campaign) {
    return mapCampaignFromModel(campaign.getCampaignData());
  }

  public UICampaignData mapCampaignFromModel(CampaignData campaignData) {
    UICampaignData campaign = new UICampaignData();
    campaign.setCampaignCode(campaignData.getPromoCampaign().getCampaignCode());
    campaign.setTicketCode(campaignData.getTicketCode());
    campaign.setImageUrl(campaignData.getPromoCampaign().getPicture());
    // The locations array must not be null, as its length is read directly.
    campaign.setLocations(mapUICoordinatesFromModel(campaignData.getLocations()));
    campaign.setTitle(campaignData.getPromoCampaign().getTitle());
    campaign.setCampaignDescription(campaignData.getPromoCampaign().getDescription());
    campaign.setDistance(campaignData.getDistance());
    campaign.setStartDate(campaignData.getPromoCampaign().getStartDate());
    campaign.setBrand(campaignData.getBrand());
    campaign.setEndDate(campaignData.getPromoCampaign().getEndDate());
    campaign.setPromoId(campaignData.getPromoCampaign().getId());
    // The state depends on the current clock, so mapping the same campaign on different days can
    // give different states.
    campaign.setCampaignState(getPromotionState(campaignData));
    campaign.setBrand(campaignData.getBrand());
    campaign.setTerms(campaignData.getTerms());
    return campaign;
  }

  /**
   * The result has the same length and order as the input; a null entry throws in
   * mapUICoordinateFromModel.
   */
  private UICoordinates[] mapUICoordinatesFromModel(Coordinates[] coordinates) {
    UICoordinates[] uiCoordinates = new UICoordinates[coordinates.length];

    for (int i = 0; i < coordinates.length; i++) {
      uiCoordinates[i] = mapUICoordinateFromModel(coordinates[i]);
    }

    return uiCoordinates;
  }

  private UICoordinates mapUICoordinateFromModel(Coordinates coordinate) {
    UICoordinates uiCoordinates = new UICoordinates();
    uiCoordinates.setLatitude(coordinate.getLatitude());
    uiCoordinates.setLongitude(coordinate.getLongitude());
    return uiCoordinates;
  }

  private PromotionState getPromotionState(CampaignData model) {
    // An unseen campaign is NEW whatever its dates. Only seen ones are graded, by the weeks
    // DateUtils.weeksBetween counts from now until the PromoCampaign end date.
    if (!model.getPromoCampaign().isSeen()) return PromotionState.NEW;

    long now = System.currentTimeMillis();
    long weeksLeft = DateUtils.weeksBetween(new Date(now), model.getPromoCampaign().getEndDate());

    return getPromotionStateFromWeeks(weeksLeft);
  }

  /**
   * A negative count gives UNKNOWN, 0 or 1 gives ABOUT_TO_EXPIRE, and 2 or more gives NORMAL; for
   * example, weeksLeft 1 yields ABOUT_TO_EXPIRE and 3 yields NORMAL.
   */
  private PromotionState getPromotionStateFromWeeks(long weeksLeft) {
    if (weeksLeft < 0) return PromotionState.UNKNOWN;
    if (weeksLeft <= 1) return PromotionState.ABOUT_TO_EXPIRE;
    return PromotionState.NORMAL;
  }
}
